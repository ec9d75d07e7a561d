/*
 * Three priority levels, ordered by declaration for ordinal and compareTo.
 */
package unnamed;

public enum TaskPriority
{
	DEFAULT,
	VERY_LOW,
	HIGHEST;
}
