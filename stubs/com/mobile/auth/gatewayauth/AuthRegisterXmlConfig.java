// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: a custom
// layout for its login page with the delegate that wires the layout's views.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(int layoutId, AbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
