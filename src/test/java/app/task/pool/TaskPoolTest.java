package app.task.pool;

import static org.junit.Assert.*;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskPoolTest {

    private final List<Runnable> pending = new ArrayList<>();

    /** The pool as the app wires it, with an executor the test drives. */
    private TaskController controller(Executor executor) {
        TaskStore store = new LoggingTaskStore(new KeyedTaskStore());
        TaskQueue queue = new ExecutorTaskQueue(store, new SingleExecutorStrategy(executor),
                HandlerProvider.get(RuntimeEnvironment.getApplication()));
        return new TaskController(new LoggingQueue(queue));
    }

    static class Upper extends ManagedTask {
        final List<String> events = new ArrayList<>();

        @Override
        public Object[] runInBackground(Object[] params) {
            return new Object[]{((String) params[0]).toUpperCase()};
        }

        @Override
        public void onResult(Object[] result) {
            events.add("result " + result[0]);
        }

        @Override
        public void onCancelled(Object[] params) {
            events.add("cancelled");
        }
    }

    static class Recorder implements TaskListener {
        final List<String> events = new ArrayList<>();

        public void onTaskStart(BackgroundTask task, Object[] params) {
            events.add("start " + params[0]);
        }

        public void onTaskResult(BackgroundTask task, Object[] result) {
            events.add("done " + result[0]);
        }
    }

    @Test
    public void runsInBackgroundAndDeliversOnMainThread() throws Exception {
        TaskExecutor executor = new TaskExecutor("test");
        TaskController controller = controller(executor);
        Upper task = new Upper();
        Recorder listener = new Recorder();
        task.addListener(listener);

        String key = controller.executeTask(task, "hi");
        assertEquals(ManagedTask.buildKey(task, "hi"), key);
        for (int i = 0; i < 100 && controller.count() > 0; i++) Thread.sleep(20);
        assertEquals(0, controller.count());
        assertTrue(task.events.isEmpty());

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result HI"), task.events);
        assertEquals(List.of("start hi", "done HI"), listener.events);
        executor.shutdown();
    }

    @Test
    public void duplicateKeyIsLinkedToThePendingTask() {
        TaskController controller = controller(pending::add);
        Upper first = new Upper();
        Upper second = new Upper();
        Recorder late = new Recorder();
        second.addListener(late);

        String key = controller.executeTask(first, "a");
        assertEquals(key, controller.executeTask(second, "a"));
        assertEquals(1, pending.size());
        assertTrue(controller.isPending(key));

        pending.get(0).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result A"), first.events);
        assertTrue(second.events.isEmpty());
        assertEquals(List.of("start a", "done A"), late.events);
        assertFalse(controller.isPending(key));
    }

    @Test
    public void cancelledTaskReportsCancellationInsteadOfRunning() {
        TaskController controller = controller(pending::add);
        Upper task = new Upper();
        String key = controller.executeTask(task, "x");

        controller.cancel(key);
        pending.get(0).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancelled"), task.events);
        assertEquals(0, controller.count());
    }

    @Test
    public void shutdownCancelsAndRefusesNewTasks() {
        TaskController controller = controller(pending::add);
        Upper task = new Upper();
        controller.executeTask(task, "x");
        controller.shutdown();
        assertTrue(task.isCancelled());
        assertNull(controller.executeTask(new Upper(), "y"));
        assertEquals(1, pending.size());
        pending.get(0).run();
    }

    @Test
    public void failingTaskPostsNullResult() {
        TaskController controller = controller(pending::add);
        final List<Throwable> errors = new ArrayList<>();
        Upper task = new Upper() {
            @Override
            public void onError(Throwable t) {
                errors.add(t);
            }
        };
        controller.executeTask(task, 42);
        pending.get(0).run();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ClassCastException);
    }

    @Test
    public void throttleRunsOncePerPeriod() {
        TaskThrottle.reset();
        final int[] runs = {0};
        TaskThrottle.VoidTask task = new TaskThrottle.VoidTask() {
            public void run() {
                runs[0]++;
            }
        };
        assertTrue(TaskThrottle.runThrottled(task, 60));
        assertFalse(TaskThrottle.runThrottled(task, 60));
        assertEquals(1, runs[0]);
        assertTrue(TaskThrottle.runThrottled(task, 0));

        TaskThrottle.ValueTask<String> value = new TaskThrottle.ValueTask<String>() {
            public String call() {
                return "fresh";
            }
        };
        assertEquals("fresh", TaskThrottle.callThrottled(value, 60, "cached"));
        assertEquals("cached", TaskThrottle.callThrottled(value, 60, "cached"));
    }

    @Test
    public void runWhenIdleShutsManagersDownThenRunsTheAction() {
        TaskController controller = controller(pending::add);
        Upper task = new Upper();
        controller.executeTask(task, "x");
        final int[] ran = {0};
        ManagerRegistry.runWhenIdle(RuntimeEnvironment.getApplication(), () -> ran[0]++, 3, 10);

        assertTrue(task.isCancelled());
        assertNull(controller.executeTask(new Upper(), "y"));
        assertEquals(0, ran[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(1, ran[0]);
        pending.get(0).run();
    }
}
