/*
 * Holds any number of nullable values, in call order, as an array.
 */
package util

class VarargsHolder(vararg val values: Any?)
