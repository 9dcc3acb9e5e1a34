package mlkit.common.internal;

import tasks.Completer;
import tasks.IntegerKey;
import tasks.OnConfirmClickListener;

import java.util.concurrent.Executor;

/**
 * 委托执行器，提交失败时按取消状态结束任务或设置异常，再重新抛出
 */
public final class LoggingExecutor implements Executor {
   public final Executor delegate;
   public final OnConfirmClickListener skipCheck;
   public final Completer onSuccess;
   public final IntegerKey onFailure;

   @Override
   public final void execute(Runnable command) {
      try {
         delegate.execute(command);
      } catch (RuntimeException exception) {
         // A failed submit still settles the task: cancelled ones complete, others fail with the
         // exception, which is then rethrown.
         if (skipCheck.isCancelled()) {
            onSuccess.complete();
         } else {
            onFailure.setException(exception);
         }
         throw exception;
      }
   }

   public LoggingExecutor(Executor executor, OnConfirmClickListener onConfirmClickListener, Completer completer, IntegerKey key) {
      this.delegate = executor;
      this.skipCheck = onConfirmClickListener;
      this.onSuccess = completer;
      this.onFailure = key;
   }
}
