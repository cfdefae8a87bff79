// Stands in for the interface the data-binding Gradle plugin generates (no binding adapters here).
package androidx.databinding;

/**
 * It declares no methods, and the binding constructors accept null for it.
 */
public interface DataBindingComponent {
}
