/*
 * Shared mutable user state: a username, an album and a page size of 20.
 */
package o2

object UserConfig {
    var username = ""
    var album = ""
    var pageSize = 20
}
