package picker;

/**
 * 条件判断接口
 */
public interface SelectionCondition {
    // 条件是否可用
    boolean isAvailable();
}
