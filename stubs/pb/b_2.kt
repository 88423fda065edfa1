// Stands in for Groupie's GroupAdapter: the one adapter, groups.FavoritesManager.
package pb

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias b_2<VH> = groups.FavoritesManager
