/*
 * A loaded module is initialized first, then asked for its components.
 */
package app.module;

import java.util.List;

public interface ComponentModule {
    /**
     * 返回该模块提供的组件
     */
    List getComponents();

    /**
     * 初始化该模块
     */
    void initialize();
}
