/*
 * The four swipe directions, plus NOT_DETECTED for no direction.
 */
package gesture

enum class SwipeDirection {
    NOT_DETECTED, UP, DOWN, LEFT, RIGHT
}
