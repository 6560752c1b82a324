/*
 * Marks a Runnable as a task type, adding no members.
 */
package app.executor

interface RunnableTask : Runnable
