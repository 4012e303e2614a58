package nl.vv.fietsknoop;

/**
 * Single-method callback that receives a typeId string when a task completes.
 */
public interface OnTaskCompleted { void onTaskCompleted(String typeId); }
