package app.ui;

import checks.NullChecks;

import java.util.Objects;

public final class CategoryItem {
    public final String categoryId;
    public final String name;

    public CategoryItem(String str, String str2) {
        // Only the name is null-checked; a null id hashes as 0.
        NullChecks.checkNotNullParameter("nombre", str2);
        this.categoryId = str;
        this.name = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        // Two items are equal only when both id and name match. A null id equals only another null
        // id.
        if (!NullChecks.areEqual(this.categoryId, categoryItem.categoryId)) {
            return false;
        }
        return NullChecks.areEqual(this.name, categoryItem.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (Objects.hashCode(this.categoryId) * 31);
    }

    @Override
    public final String toString() {
        return "Categoria(id=" + this.categoryId + ", nombre=" + this.name + ")";
    }
}
