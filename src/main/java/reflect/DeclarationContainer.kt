package reflect

/**
 * A type that declares members, such as a class.
 */
interface DeclarationContainer
