/*
 * Forwards commands to a delegate executor. If the delegate throws a RuntimeException while
 * accepting a command, it cancels the CancellationTokenSource when the token already reports
 * cancellation. Otherwise it fails the TaskCompletionSource with that exception. In both cases it
 * then rethrows, so the caller still sees the failure. A successful submission touches none of the
 * three completion objects.
 */
package mlkit.common.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * 委托执行器，提交失败时按取消状态结束任务或设置异常，再重新抛出
 */
public final class LoggingExecutor implements Executor {
   public final Executor delegate;
   public final CancellationToken skipCheck;
   public final CancellationTokenSource onSuccess;
   public final TaskCompletionSource onFailure;

   @Override
   public final void execute(Runnable command) {
      try {
         delegate.execute(command);
      } catch (RuntimeException exception) {
         if (skipCheck.isCancellationRequested()) {
            onSuccess.cancel();
         } else {
            onFailure.setException(exception);
         }
         throw exception;
      }
   }

   public LoggingExecutor(Executor executor, CancellationToken onConfirmClickListener, CancellationTokenSource completer, TaskCompletionSource key) {
      this.delegate = executor;
      this.skipCheck = onConfirmClickListener;
      this.onSuccess = completer;
      this.onFailure = key;
   }
}
