/* Stand-in for RxLife's bound Observable (not served by any registry): delivers on the main thread until the owner is destroyed. */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Only the Observer form of subscribe exists in this stub, while RxLife's ObservableLife also
 * accepts Consumer callbacks for onNext, onError and onComplete.
 */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes; call on the main thread. */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Bound<>(observer, owner.getLifecycle()));
    }

    private static final class Bound<T> implements Observer<T>, LifecycleEventObserver {
        private final Observer<? super T> down;
        private final Lifecycle lifecycle;
        private Disposable d;

        Bound(Observer<? super T> down, Lifecycle lifecycle) {
            this.down = down;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.d = d;
            down.onSubscribe(d);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                d.dispose();
                lifecycle.removeObserver(this);
            }
        }

        @Override
        public void onNext(T t) {
            down.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            lifecycle.removeObserver(this);
            down.onError(e);
        }

        @Override
        public void onComplete() {
            lifecycle.removeObserver(this);
            down.onComplete();
        }
    }
}
