/*
 * Process-wide holder for a shared list of Pelicula objects.
 */
package com.dravirio.app.model;

import java.util.ArrayList;
import java.util.List;

public final class PeliculasGlobal {
    // Instancia global de PeliculasGlobal
    public static final PeliculasGlobal INSTANCE = new PeliculasGlobal();

    private PeliculasGlobal() {
    }
        /**
         * Static, so every caller shares one mutable list.
         */
        public static final List<Pelicula> peliculas = new ArrayList<Pelicula>();

    public final List<Pelicula> getPeliculas() {
        // Returns the shared list itself, so changes through it are visible everywhere.
        return peliculas;
    }
}
