package app.worker;

/**
 * Thread that either runs a given runnable or, when built from a thread group alone, parks at the
 * lowest priority until interrupted.
 */
public final class PriorityThread extends Thread {

   // 1 runs the given runnable, 0 idles at lowest priority until interrupted.
   public final int mode;

   public PriorityThread(Runnable runnable, String threadName) {
      super(runnable, threadName);
      mode = 1;
   }

   public PriorityThread(ThreadGroup  group, String threadName) {
      super(group, threadName);
      mode = 0;
   }

@Override
   public void run() {
      switch (mode) {
         case 0:
            // The lowest priority Process accepts.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
            // wait needs this object's monitor; the loop waits again after any wakeup, and only an
            // interrupt ends it.
            synchronized (this) {
               try {
                  while (true) {
                     wait();
                  }
               } catch (InterruptedException e) {
               }
            }
            return;
         default:
            // Any Throwable from the runnable is caught here, so it never reaches the thread's
            // uncaught exception handler.
            try {
               super.run();
            } catch (Throwable throwable) {

            }
            return;
      }
   }

}
