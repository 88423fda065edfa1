/*
 * Declares a class constructed from a thread count.
 */
package support

class ExecutorConfig(threads: Int)
