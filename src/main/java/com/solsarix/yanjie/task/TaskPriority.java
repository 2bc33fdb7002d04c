/*
 * Three priority levels a task reports through getPriority, from LOW to HIGH.
 */
package com.solsarix.yanjie.task;

public enum TaskPriority {
    LOW,
    DEFAULT,
    HIGH
}
