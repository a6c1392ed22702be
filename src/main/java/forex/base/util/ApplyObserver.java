/*
 * Adapts an RxJava Observer to a ResultCallback: each emitted item is handed to the callback's
 * apply, while subscription, error and completion signals do nothing.
 */
package forex.base.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.callbacks.ResultCallback;

public class ApplyObserver<T> implements Observer<T> {
    private ResultCallback<T> consumer;

    public ApplyObserver(ResultCallback<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        consumer.apply(t);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
