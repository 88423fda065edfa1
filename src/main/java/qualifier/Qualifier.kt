package qualifier

/** Names one of several definitions of a type; equal qualifiers name the same one. */
interface Qualifier
