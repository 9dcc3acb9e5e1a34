// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: the delegate
// of a custom view on the SDK's login page. No login page is shown here, so onViewCreated runs
// only if a caller hands a view in.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
