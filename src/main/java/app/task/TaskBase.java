/*
 * An abstract class that declares no members.
 */
package app.task;

public abstract class TaskBase {
}
