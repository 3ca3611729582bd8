/*
 * Wraps FingerprintManager.authenticate in an Observable that does its work again for each
 * subscriber. Each subscription runs its checks in a fixed order: API level, permission, hardware,
 * secure lock screen, then enrolled fingerprints. The first check that fails ends the stream with
 * an FPerException carrying its code. If every check passes, a CancellationSignal is tied to the
 * subscriber, so unsubscribing cancels the scan. The callback then emits true or false per finger,
 * without ever completing, until a non-cancel error ends it. The owner map lets callers group
 * subscriptions under any key and drop them together with unSubscribe.
 */
package com.ixlelin.zfw.widget.finger;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Fingerprint matching as an rx stream: begin() emits true for each match and false for each
 * finger that does not match, and fails with an FPerException when the device cannot check or
 * too many tries failed. Subscriptions can be kept per owner and dropped together.
 */
public class RxFingerPrinter {

    private final Context context;
    /**
     * Keys are matched by equals and hashCode, and each owner stays referenced by the map until
     * unSubscribe removes it.
     */
    private final HashMap<Object, CompositeSubscription> subscriptions = new HashMap<Object, CompositeSubscription>();

    public RxFingerPrinter(Context context) {
        this.context = context;
    }

    /**
     * FingerprintManager is deprecated platform API; this annotation only silences those warnings.
     */
    @SuppressWarnings("deprecation")
    public Observable<Boolean> begin() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // FingerprintManager and Context.checkSelfPermission only exist from API 23, so
                // this check must come before either is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    subscriber.onError(new FPerException(CodeException.SYSTEM_API_ERROR));
                    return;
                }
                if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    subscriber.onError(new FPerException(CodeException.PERMISSION_DENIED_ERROE));
                    return;
                }
                FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (manager == null || !manager.isHardwareDetected()) {
                    subscriber.onError(new FPerException(CodeException.HARDWARE_MISSIING_ERROR));
                    return;
                }
                KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (keyguard == null || !keyguard.isKeyguardSecure()) {
                    subscriber.onError(new FPerException(CodeException.KEYGUARDSECURE_MISSIING_ERROR));
                    return;
                }
                if (!manager.hasEnrolledFingerprints()) {
                    subscriber.onError(new FPerException(CodeException.NO_FINGERPRINTERS_ENROOLED_ERROR));
                    return;
                }
                // The cancel action is registered before authenticate is called, so an unsubscribe
                // at any later point stops the sensor.
                final CancellationSignal signal = new CancellationSignal();
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        signal.cancel();
                    }
                }));
                // A null crypto object means the match is not bound to any key, and the flags are
                // 0.
                manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // Callbacks may still arrive after unsubscribing, so emissions are dropped
                        // once the subscriber is gone.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(true);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(false);
                        }
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // FINGERPRINT_ERROR_CANCELED follows signal.cancel, that is, an
                        // unsubscribe, so it is ignored. Every other error code, including lockout
                        // and timeout, becomes the same FINGERPRINTERS_FAILED_ERROR and ends the
                        // stream.
                        if (!subscriber.isUnsubscribed() && errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            subscriber.onError(new FPerException(CodeException.FINGERPRINTERS_FAILED_ERROR));
                        }
                    }
                }, null);
            }
        });
    }

    /**
     * A CompositeSubscription is created lazily, the first time an owner is seen.
     */
    public void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription composite = subscriptions.get(owner);
        if (composite == null) {
            composite = new CompositeSubscription();
            subscriptions.put(owner, composite);
        }
        composite.add(subscription);
    }

    public void unSubscribe(Object owner) {
        // The composite is removed before it is unsubscribed. A later addSubscription for the same
        // owner then gets a fresh composite instead of an unsubscribed one, which would
        // unsubscribe new entries at once. An unknown owner is a no-op.
        CompositeSubscription composite = subscriptions.remove(owner);
        if (composite != null) {
            composite.unsubscribe();
        }
    }
}
