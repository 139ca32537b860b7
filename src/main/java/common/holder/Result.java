/*
 * Generic interface with no methods, implemented by SingletonHolder.Implementation.
 */
package common.holder;

public interface Result<R> {
}
