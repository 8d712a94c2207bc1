/*
 * Immutable pair of a category id and a display name, used as a list item and as the value handed
 * to category listeners. Equality covers both fields and hashCode mixes both, so equal items
 * always hash alike.
 */
package app.ui;

import checks.NullChecks;

import java.util.Objects;

public final class CategoryItem {
    public final String categoryId;
    public final String name;

    public CategoryItem(String categoryId, String name) {
        // Only the name is null-checked; a null id hashes as 0.
        NullChecks.checkNotNullParameter("nombre", name);
        this.categoryId = categoryId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) other;
        if (!NullChecks.areEqual(this.categoryId, categoryItem.categoryId)) {
            return false;
        }
        return NullChecks.areEqual(this.name, categoryItem.name);
    }

    @Override
    public final int hashCode() {
        // For name "a" (97) and id "b" (98) this gives 97 + 31 * 98 = 3135.
        return this.name.hashCode() + (Objects.hashCode(this.categoryId) * 31);
    }

    @Override
    public final String toString() {
        return "Categoria(id=" + this.categoryId + ", nombre=" + this.name + ")";
    }
}
