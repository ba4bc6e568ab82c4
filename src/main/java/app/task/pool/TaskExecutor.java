/*
 * Runs work on a ThreadPoolExecutor whose waiting queue is ordered by PriorityTask.compare, so
 * queued work leaves highest priority first and, at equal priority, in creation order. execute and
 * executeWithPriority wrap each runnable in a PriorityTask and pass it to the pool only while one
 * is running, otherwise dropping it. start and shutdown swap the executor field under the instance
 * lock, so a stopped instance can be restarted with a fresh pool.
 */
package app.task.pool;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background threads management using a thread pool
 *
 */
public class TaskExecutor implements Executor {
	private static final int MAX_POOL_SIZE = 5;
	private static final int CORE_POOL_SIZE = 3;
	private static final int KEEP_ALIVE_MS = 30000;
	/**
	 * Only the initial size of the PriorityBlockingQueue, which grows as needed, so it does not
	 * cap how many tasks wait.
	 */
	private static final int QUEUE_CAPACITY = 11;

	/**
	 * Runs each command on the calling thread before returning.
	 */
	public static final Executor SERIAL_EXECUTOR = new Executor() {
		public void execute(Runnable command) {
			command.run();
		}
	};

    /**
     * Three core threads, up to five, a 30 second keep-alive, and idle core threads may time out
     * where the platform allows.
     */
    public static PoolConfig DEFAULT_CONFIG = new PoolConfig(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_MS, true);

    /**
     * The cast means every runnable reaching the pool queue must be a PriorityTask; execute,
     * executeWithPriority and submit all wrap theirs.
     */
    public Comparator<Runnable> priorityComparator = new Comparator<Runnable> () {
        public int compare(Runnable lhs, Runnable rhs) {
            final PriorityTask pr1 = (PriorityTask) lhs;
            final PriorityTask pr2 = (PriorityTask) rhs;
            return PriorityTask.compare(pr1, pr2);
        }
    };


	/**
	 * Null before start and after shutdown; read and written only while holding the instance lock.
	 */
	private ExecutorService executor;
    private final String poolName;
	private final PoolConfig config;

    // ---------------------------------------------------------------------------------------------

    public TaskExecutor(String name) {
		this(name, DEFAULT_CONFIG);
	}

    public TaskExecutor(String name, PoolConfig config) {
		this(name, config, true);
	}

    public TaskExecutor(String name, PoolConfig config, boolean autoStart) {
		poolName = name;
		this.config = config;
		// With autoStart false, execute drops work and submit returns null until start is called.
		if (autoStart) start();
	}

    // Public methods ------------------------------------------------------------------------------

    @Override
    public void execute(Runnable runnable) {
        // neutral priority
        enqueue(new PriorityTask(runnable, 0));
    }

    /**
     * Priority only orders tasks waiting in the queue; a task arriving while fewer than core
     * threads exist starts at once.
     */
    public void executeWithPriority(Runnable r, int priority) {
        enqueue(new PriorityTask(r, priority));
    }

    public void start() {
        synchronized (this) {
            if (executor == null || executor.isShutdown()) {
                executor = createPool(config);
            }
        }
    }

    public void shutdown() {
    	ExecutorService ref = null;
    	
        // The field is cleared under the lock but the old pool is stopped outside it;
        // ExecutorService.shutdown still lets already queued tasks run.
        synchronized (this) {
        	if (executor != null) {
        		ref = executor;
        		executor = null;
        	}
        }
        
        // can now proceed to stop the old executor
        if (ref != null && !ref.isShutdown()) {
        	ref.shutdown();
        }
    }

    public Future<?> submit(Runnable task) {
        synchronized (this) {
            if (executor == null || executor.isShutdown()) {
                return null;
            }
            // The caller gets the FutureTask for waiting or cancelling, while the pool receives it
            // wrapped at neutral priority 0.
            FutureTask<Object> future = new FutureTask<Object>(task, null);
            executor.execute(new PriorityTask(future, 0));
            return future;
        }
    }

    // Private methods --------------------------------------------------------------------------------------

    private static final void applyCoreTimeout(ThreadPoolExecutor executor, boolean allow) {
    	// allowCoreThreadTimeOut exists from API level 9, so on older platforms the flag is
    	// ignored and core threads stay alive.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) setAllowCoreTimeOut(executor, allow);
    }

    @TargetApi(9)
    private static final void setAllowCoreTimeOut(ThreadPoolExecutor executor, boolean allow) {
    	executor.allowCoreThreadTimeOut(allow);
    }

    private ExecutorService createPool(PoolConfig config) {
        // DiscardPolicy silently drops any runnable the pool rejects, for example one that reaches
        // a pool already shut down.
        ThreadPoolExecutor ref = new ThreadPoolExecutor(config.corePoolSize,
                config.maximumPoolSize, config.keepAliveMs, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(QUEUE_CAPACITY, priorityComparator),
                new NamedThreadFactory(poolName), new ThreadPoolExecutor.DiscardPolicy());

        applyCoreTimeout(ref, config.allowCoreTimeout);
        return ref;
    }

    private void enqueue(Runnable task){
        synchronized(TaskExecutor.this) {
            if (executor != null && !executor.isShutdown()) {
                executor.execute(task);
            }
        }
    }

    // Sub classes ---------------------------------------------------------------------------------

    public static class PoolConfig {

        public int maximumPoolSize;
        public int corePoolSize;
        public int keepAliveMs;
        public boolean allowCoreTimeout;

        public PoolConfig(int corePoolSize, int maximumPoolSize, int keepAliveMs, boolean allowCoreTimeout) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveMs = keepAliveMs;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {

        private final ThreadGroup group;
        private final String namePrefix;

        /**
         * Starts at 1, so a pool named io names its threads io#1, io#2 and onward.
         */
        private final AtomicInteger threadCount = new AtomicInteger(1);

        public NamedThreadFactory(String poolName) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();

            namePrefix = poolName + "#";
        }

        public Thread newThread(Runnable run) {
            Thread t = new Thread(group, run, namePrefix + threadCount.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    public static class PriorityTask implements Runnable {

        /**
         * Taken from a static counter at construction, so earlier-created tasks get smaller
         * numbers for tie-breaking.
         */
        private int sequence = sequenceCounter++;
        private static int sequenceCounter;

        private Runnable task;
        private int priority;

        public PriorityTask(Runnable task, int priority) {
            this.task = task;
            this.priority = priority;
        }

        /**
         * Sort task according to their priority. High priority first.
         */
        public static final int compare(PriorityTask r1, PriorityTask r2) {
            final int a = r1.priority;
            final int b = r2.priority;

        	/*
        	 * Reversed so that the head of the queue holds the highest priority;
        	 * equal priorities keep the submission order.
        	 */
            if (a != b) {
                // Example: priorities 5 and 1 give 1 - 5 = -4, placing the priority-5 task first;
                // at equal priority, sequences 7 and 9 give -2, keeping the older task first.
                return (b - a);
            } else {
                return (r1.sequence - r2.sequence);
            }
        }

        // ------ overridden methods

        @Override
        public void run() {
            if (task != null) task.run();
        }
    }
}
