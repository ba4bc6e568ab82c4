package app.main.ui.decoration;

import app.main.core.decoration.GridSpacingDecoration;

/** The spacing of the mine tab's menu grid (4 columns, 8 px apart). */
public class SpacingItemDecoration extends GridSpacingDecoration {

    public SpacingItemDecoration() {
        super(4, 8, false);
    }
}
