/*
 * Base for identifier suppliers that read the OAID by binding a service of the package named at
 * construction. getOaid builds the intent and parser from the subclass, runs the binder and wraps
 * a non-empty String in a SupportResult; support checks through the checker that the package is
 * installed.
 */
package oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import oaidapi.IdSupplier;
import oaidapi.IdSupplier.SupportResult;
import sysutil.LazyValue;

/**
 * 获取OAID的提供者
 */
public abstract class BaseOaidSupplier<SERVICE> implements IdSupplier {

    @Override
    public SupportResult getOaid(Context context) {
        // 绑定Service并解析出OAID
        final Intent intent = createIntent(context);
        final IdentifierServiceBinder<SERVICE, String> binder = new IdentifierServiceBinder<>(
                context, intent, createResultParser());
        // The binder is typed with a String result parser; a parser returning another type would
        // throw ClassCastException here.
        String id = binder.execute();

        // Null and empty ids both give a null result, so callers must null-check what getOaid
        // returns.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        SupportResult result = new SupportResult();
        result.id = id;
        return result;
    }

    /**
     * 需要绑定的Service的Intent
     */
    public abstract Intent createIntent(Context context);

    /**
     * 解析Service返回数据的类
     */
    public abstract IdentifierServiceBinder.ResultParser<SERVICE, String> createResultParser();

    // 包名
    public final String packageName;

    public BaseOaidSupplier(String packageName) { this.packageName = packageName;}

    // 检查包名对应的应用是否已安装
    public final LazyValue checker = new LazyValue() {
        // Reads packageName when create runs, not when the field is built, so it sees the value
        // set by the constructor.
        @Override
        public final Object create(Object[] args) {
            boolean installed = false;
            // Expects args[0] to be a Context, as support passes.
            Context context = (Context) args[0];
            PackageManager packageManager = context.getPackageManager();
            // Any Throwable from the lookup, such as a package that is not found, leaves installed
            // false.
            try {
                if (packageManager.getPackageInfo(packageName, 128) != null) {
                    installed = true;
                }
            } catch (Throwable e) {
            }
            return installed;
        }
    };

    @Override
    public final boolean support(Context context) {
        if (context == null) {
            return false;
        }

        Object[] args2 = new Object[1];
        args2[0] = context;
        return (Boolean) checker.getOrCreate(args2);
    }
}
