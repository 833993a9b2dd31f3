// Replaces the swipe library's Swipe on RxJava 1: fed every touch, it emits a SwipeEvent when a
// press is released past THRESHOLD pixels from where it began. A tap is no swipe.
package com.github.pwittchen.swipe.library;

import android.view.MotionEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

public class Swipe {
    private static final float THRESHOLD = 100;
    private final PublishSubject<SwipeEvent> events = PublishSubject.create();
    private float downX;
    private float downY;

    public Observable<SwipeEvent> observe() {
        return events.asObservable();
    }

    public void dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) > THRESHOLD) {
                    events.onNext(dx > 0 ? SwipeEvent.SWIPED_RIGHT : SwipeEvent.SWIPED_LEFT);
                } else if (Math.abs(dy) > THRESHOLD) {
                    events.onNext(dy > 0 ? SwipeEvent.SWIPED_DOWN : SwipeEvent.SWIPED_UP);
                }
                break;
            default:
                break;
        }
    }
}
