/*
 * Detects Honor devices from a case-insensitive "honor" prefix on Build.BRAND or
 * Build.MANUFACTURER. Detects EMUI by reading ro.build.version.emui through reflection on
 * android.os.SystemProperties, where any non-empty value counts as EMUI.
 */
package sysutil;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BrandChecker {

	public static final int DEFAULT_VALUE = 0;

	static {
		new AtomicBoolean(false);
	}

	public static boolean isHonor() {
		String brand = Build.BRAND;
		if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor"))
			return true;
		String man = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(man) && man.toLowerCase().startsWith("honor"))
			return true;
		return "HONOR".equalsIgnoreCase(man);
	}
	
	/**
	 * 华为设备判断：存在 ro.build.version.emui 即视为 EMUI
	 */
	public static boolean isEmui() {
		try {
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
			// get is static, so the receiver passed to invoke is ignored.
			String emuiVersion = (String) getMethod.invoke(systemPropertiesClass, "ro.build.version.emui");
			return !TextUtils.isEmpty(emuiVersion);
		} catch (Exception e) {
			String message = e.getMessage();
			// Any reflection failure, such as the class or method not being found, answers false.
			return false;
		}
	}

}
