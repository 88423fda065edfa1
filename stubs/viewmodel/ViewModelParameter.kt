// Stand-in for the DI copy's view-model parameters holder: class, owner, qualifier, parameters.
package viewmodel

class ViewModelParameter(val clazz: Any?, val owner: Any?, val qualifier: Any? = null, val parameters: Any? = null)
