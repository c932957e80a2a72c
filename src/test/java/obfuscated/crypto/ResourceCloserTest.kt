/*
 * Checks how ResourceCloser.close treats three kinds of input. An AutoCloseable is closed, and
 * whatever it throws comes out as the same object. An ExecutorService is shut down and waited for.
 * Any other value, null included, gives IllegalArgumentException.
 * ExecutorServiceShutdown.awaitAndShutdown is also called directly on the common pool and from an
 * interrupted caller.
 */
package obfuscated.crypto

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class ResourceCloserTest {

    @Test
    fun closesAutoCloseablesAndRethrowsTheirCheckedExceptionUnchanged() {
        var closed = false
        ResourceCloser.close(AutoCloseable { closed = true })
        assertTrue(closed)

        val failure = IOException("disk gone")
        // assertSame shows the checked IOException is rethrown as is, not wrapped.
        val thrown = assertThrows(IOException::class.java) { ResourceCloser.close(AutoCloseable { throw failure }) }
        assertSame(failure, thrown)
    }

    @Test
    fun shutsExecutorsDownAndWaitsButNeverTheCommonPool() {
        val executor = Executors.newSingleThreadExecutor()
        val finished = CountDownLatch(1)
        executor.execute { Thread.sleep(100); finished.countDown() }
        ResourceCloser.close(executor)
        // close returns only after the queued 100 ms task has run, so the latch already reads
        // zero.
        assertTrue(executor.isTerminated)
        assertTrue(finished.count == 0L)

        // Neither call may shut the common pool down.
        ResourceCloser.close(ForkJoinPool.commonPool())
        ExecutorServiceShutdown.awaitAndShutdown(ForkJoinPool.commonPool())
        assertFalse(ForkJoinPool.commonPool().isShutdown)
    }

    @Test
    fun anInterruptedWaitStopsTheTasksAndKeepsTheInterrupt() {
        val executor = Executors.newSingleThreadExecutor()
        val started = CountDownLatch(1)
        executor.execute { started.countDown(); Thread.sleep(TimeUnit.MINUTES.toMillis(5)) }
        started.await()
        // The caller is interrupted before the wait. The five-minute task must still be stopped,
        // and the flag must survive. Thread.interrupted() then reads the flag and clears it, so it
        // does not leak into later tests.
        Thread.currentThread().interrupt()
        ExecutorServiceShutdown.awaitAndShutdown(executor)
        assertTrue(Thread.interrupted())
        assertTrue(executor.isTerminated)
    }

    @Test
    fun rejectsAnythingElse() {
        assertThrows(IllegalArgumentException::class.java) { ResourceCloser.close("not closeable") }
        assertThrows(IllegalArgumentException::class.java) { ResourceCloser.close(null) }
    }
}
