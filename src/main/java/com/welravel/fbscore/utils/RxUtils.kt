/*
 * Small RxJava helpers for threading work off the main thread and for tying subscriptions to a
 * fragment.
 */
package com.welravel.fbscore.utils

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * func runs on the IO scheduler once per subscription and its result is delivered on the Android
 * main thread; a thrown exception reaches onError, and in RxJava 2 a null return also fails with
 * an error.
 */
fun <T> singleOnIoObserveOnMain(func: () -> T): Single<T> = Single.fromCallable(func)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

// Each item waits for a timer on the given scheduler before being emitted
fun <T> Observable<T>.debounce(scheduler: Scheduler = Schedulers.computation()) =
        debounce { Observable.timer(1, TimeUnit.SECONDS, scheduler) }

/**
 * Every call builds a new LifecycleDisposable that registers its own observer in init, so each
 * call adds another registration.
 */
fun Fragment.lifecycleDisposable(): LifecycleDisposable = LifecycleDisposable(this)
