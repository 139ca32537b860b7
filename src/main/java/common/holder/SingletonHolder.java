/*
 * Holds two shared static instances, created at class load: a wildcard-typed holder and an
 * Implementation of Result.
 */
package common.holder;

public final class SingletonHolder<R> {
    public static final SingletonHolder<?> instance = new SingletonHolder<>();
    public static final Implementation implInstance = new Implementation<>();

    public static final class Implementation<R> implements Result<R> {

    }

}
