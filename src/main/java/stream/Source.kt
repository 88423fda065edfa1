package stream

/**
 * Produces values.
 */
interface Source
