/*
 * Marks a Callable returning T as a task type, adding no members.
 */
package app.executor

import java.util.concurrent.Callable

interface CallableTask<T> : Callable<T>
