// Replaces the swipe library's SwipeEvent: the direction of a finished swipe.
package com.github.pwittchen.swipe.library;

public enum SwipeEvent {
    SWIPED_LEFT, SWIPED_RIGHT, SWIPED_UP, SWIPED_DOWN
}
