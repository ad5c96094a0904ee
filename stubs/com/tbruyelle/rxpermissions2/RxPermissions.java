// Stand-in for RxPermissions2 (not served by the registry): asks the platform through a headless fragment and emits one Permission per name, in order.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void emit(ObservableEmitter<Permission> e, String[] permissions) {
        // Each Permission is built from the granted flag alone, without the permission name that
        // the library's Permission carries.
        for (String p : permissions) e.onNext(new Permission(granted(p)));
        e.onComplete();
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(e -> {
            List<String> ask = new ArrayList<>();
            for (String p : permissions) if (!granted(p)) ask.add(p);
            if (ask.isEmpty()) {
                emit(e, permissions);
                return;
            }
            Asker f = new Asker();
            f.done = () -> emit(e, permissions);
            activity.getFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
            activity.getFragmentManager().executePendingTransactions();
            f.requestPermissions(ask.toArray(new String[0]), 1);
        });
    }

    public static class Asker extends Fragment {
        Runnable done;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done != null) done.run();
        }
    }
}
