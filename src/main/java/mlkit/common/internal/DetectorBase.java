package mlkit.common.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 检测器基础类，提供检测器的基本实现
 * 作为检测器的基类，封装了检测器的核心状态
 */
public abstract class DetectorBase {

    /**
     * 原子整型计数器，初始为0
     */
    public final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * 原子布尔类型，用于标识检测器是否已完成加载
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * 串行执行器，按提交顺序依次执行检测器的任务
     */
    @NonNull
    public final SerialExecutor serialExecutor = new SerialExecutor();

}
