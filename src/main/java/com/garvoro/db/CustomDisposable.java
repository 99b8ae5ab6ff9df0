/*
 * Subscribes each given Flowable on the io scheduler and holds its Disposable in one static
 * CompositeDisposable shared by all callers.
 */
package com.garvoro.db;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subscribes the repositories' Flowable queries and keeps their subscriptions. Each subscription
 * lives on, so the consumer hears of every later change to the queried tables.
 */
public class CustomDisposable {

    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static <T> void addDisposable(Flowable<T> flowable, Consumer<T> consumer) {
        // With no observeOn, the consumer runs on the thread that emits, not on the caller's
        // thread.
        compositeDisposable.add(flowable.subscribeOn(Schedulers.io()).subscribe(consumer));
    }
}
