/*
 * Declares a no-argument supplier of R, callable as supplier() through invoke().
 */
package lang.supplier

interface ValueSupplier<R> : Function<R> {
    operator fun invoke(): R
}
