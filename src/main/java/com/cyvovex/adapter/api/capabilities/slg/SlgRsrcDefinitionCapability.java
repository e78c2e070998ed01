/*
 * Describes one piece of equipment for layout: its resource kind, its parent key, its pixel box,
 * and an optional grid of columns and rows that places its children. Every attribute is stored
 * through the inherited put and get, and several getters fall back to defaults when a value is
 * absent. Grid placement uses proportional lines, where start is the leading offset fraction and
 * middle is the span fraction. It also uses integer width and height arrays that cells index into.
 * The static finder extends the base key and type search with an optional parent match. The nested
 * line and rectangle types are inner classes, so each instance keeps a reference to the definition
 * that created it.
 */
package com.cyvovex.adapter.api.capabilities.slg;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class SlgRsrcDefinitionCapability extends SlgObjectCapability {

    /**
     * A value from this enum is stored as the type, so lookups must pass the same constant to
     * match.
     */
    public static enum ResourceEnum {
        Unknown,
        ManagedElement,
        Bay,
        Shelf,
        Slot,
        CircuitPack,
        Port
    }

    public static enum LabelDirectionEnum {
        Unknown,
        Bottom,
        Left,
        Right,
        Top
    }

    /**
     * Fallback pixel box used when no value is stored. The height derives from the width: 640 * 3
     * / 4 = 480.
     */
    public static final Integer X_DEFAULT = 15;
    public static final Integer Y_DEFAULT = X_DEFAULT;
    public static final Integer WIDTH_DEFAULT = 640;
    public static final Integer HEIGHT_DEFAULT = WIDTH_DEFAULT * 3 / 4;

    // Constants for common attributes that an equipment object might have
    protected static final String X = "x";
    protected static final String Y = "y";
    protected static final String WIDTH = "width";
    protected static final String HEIGHT = "height";
    protected static final String PARENT = "parent";
    protected static final String GRID_POSITION_HORIZONTAL = "gridPostionHorizontal";
    protected static final String GRID_POSITION_VERTICAL = "gridPostionVertical";
    protected static final String GRID_WIDTHS = "gridWidths";
    protected static final String GRID_HEIGHTS = "gridHeights";
    protected static final String POSITION_IN_GRID = "positionInGrid";
    protected static final String LABEL_DIRECTION = "labelDirection";

    // Constructors
    public SlgRsrcDefinitionCapability() {
        this(null, null);
    }

    public SlgRsrcDefinitionCapability(String key, ResourceEnum rsrc) {
        this(key, rsrc, null);
    }

    /**
     * The resource kind becomes the type and the parent key is stored even when null. Only a
     * ManagedElement gets a default grid cell.
     */
    public SlgRsrcDefinitionCapability(String key, ResourceEnum rsrc, String parent) {
        super(key, rsrc);
        setParent(parent);

        // Set default positionInGrid for ManagedElement
        if (rsrc == ResourceEnum.ManagedElement) {
            // Places a ManagedElement in the single top-left cell, column 0 and row 0, spanning
            // one column and one row.
            setPositionInGrid(0, 0, 1, 1);
        }
    }

    /**
     * Each getter returns its stored Integer or the class default, so getX on a new definition
     * gives 15 and getHeight gives 480.
     */
    public Integer getX() { Integer i = (Integer)get(X); return (i != null) ? i : X_DEFAULT; }
    public void setX(int x) { put(X, x); }
    public Integer getY() { Integer i = (Integer)get(Y); return (i != null) ? i : Y_DEFAULT; }
    public void setY(int y) { put(Y, y); }
    public Integer getWidth() { Integer i = (Integer)get(WIDTH); return (i != null) ? i : WIDTH_DEFAULT; }
    public void setWidth(int width) { put(WIDTH, width); }
    public Integer getHeight() { Integer i = (Integer)get(HEIGHT); return (i != null) ? i : HEIGHT_DEFAULT; }
    public void setHeight(int height) { put(HEIGHT, height); }
    /**
     * Leaves x and y untouched, so they keep any stored value or else their defaults.
     */
    public void setDimension(int width, int height) {
        setWidth(width);
        setHeight(height);
    }
    public void setDimension(int x, int y, int width, int height) {
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
    }

    // Parent Key
    public Object getParent() { return get(PARENT); }
    /**
     * Holds the key of the containing definition, which findSlgDefinitionCapability can match on.
     */
    public void setParent(Object parent) { put(PARENT, parent); }

    // Label Direction
    public LabelDirectionEnum getLabelDirection() {
        // Returns Top when nothing has been stored.
        LabelDirectionEnum labelDirectionEnum = (LabelDirectionEnum)get(LABEL_DIRECTION);
        return (labelDirectionEnum != null) ? labelDirectionEnum : LabelDirectionEnum.Top;
    }
    public void setLabelDirection(LabelDirectionEnum labelDirection) { put(LABEL_DIRECTION, labelDirection); }

    // Grid Positions and Widths
    public ProportionalLine getGridPositionHorizontal() { return (ProportionalLine)get(GRID_POSITION_HORIZONTAL); }
    /**
     * Normalises three lengths into fractions of their sum. For example, 1, 2, 1 gives 0.25, 0.5,
     * 0.25. A sum of zero or less falls back to (0, 1, 0), which means the full span.
     */
    public void setGridHorizontalWithWidths(double start, double middle, double end) {
        double total = start + middle + end;
        put(GRID_POSITION_HORIZONTAL, total > 0 ? new ProportionalLine(start/total, middle/total, end/total) : new ProportionalLine(0, 1, 0));
    }
    /**
     * Takes three increasing points measured from zero and converts them to fractions of x3. For
     * example, 10, 30, 40 gives 0.25, 0.5, 0.25. An x3 of zero or less gives (0, 1, 0).
     */
    public void setGridHorizontalWithPoints(double x1, double x2, double x3) { put(GRID_POSITION_HORIZONTAL, x3 > 0 ? new ProportionalLine(x1/x3, (x2-x1)/x3, (x3-x2)/x3) : new ProportionalLine(0, 1, 0)); }

    public ProportionalLine getGridPositionVertical() { return (ProportionalLine)get(GRID_POSITION_VERTICAL); }
    public void setGridVerticalWithWidths(double start, double middle, double end) {
        double total = start + middle + end;
        put(GRID_POSITION_VERTICAL, total > 0 ? new ProportionalLine(start/total, middle/total, end/total) : new ProportionalLine(0, 1, 0));
    }
    public void setGridVerticalWithPoints(double y1, double y2, double y3) { put(GRID_POSITION_VERTICAL, y3 > 0 ? new ProportionalLine(y1/y3, (y2-y1)/y3, (y3-y2)/y3) : new ProportionalLine(0, 1, 0)); }

    /**
     * Sets both axes at once; each axis keeps its own zero-total fallback.
     */
    public void setGridWithWidths(double startHorizontal, double middleHorizontal, double endHorizontal, double startVertical, double middleVertical, double endVertical) {
        setGridHorizontalWithWidths(startHorizontal, middleHorizontal, endHorizontal);
        setGridVerticalWithWidths(startVertical, middleVertical, endVertical);
    }

    public void setGridWithPoints(double x1, double x2, double x3, double y1, double y2, double y3) {
        setGridHorizontalWithPoints(x1, x2, x3);
        setGridVerticalWithPoints(y1, y2, y3);
    }

    /**
     * Adds up the stored column widths; it returns 0 when none are stored.
     */
    public int getGridWidth() {
        int w = 0;

        int[] ws = getGridWidths();
        if (ws != null) {
            for (int i = 0; i < ws.length; i++) {
                w += ws[i];
            }
        }

        return w;
    }
    public int[] getGridWidths() { return (int[])get(GRID_WIDTHS); }
    /**
     * Scales each stored width to the requested total. For example, [1, 2, 1] at 400 gives [100,
     * 200, 100]. A null array gives an empty array.
     */
    public int[] getGridWidths(int w) {
        int requestWidth = w;

        int w0 = getGridWidth();

        int[] ws = getGridWidths();
        int[] ws0 = new int[ws != null ? ws.length : 0];

        if (ws != null) {
            for (int i = 0; i < ws.length; i++) {
                // The cast truncates, so the parts can sum to less than the request. For example,
                // [1, 1, 1] at 100 gives 33 each, a total of 99.
                ws0[i] = (int)((double)ws[i]/w0*requestWidth);
            }
        }

        return ws0;
    }

    public int getGridHeight() {
        int h = 0;

        int[] hs = getGridHeights();
        if (hs != null) {
            for (int i = 0; i < hs.length; i++) {
                h += hs[i];
            }
        }

        return h;
    }
    public int[] getGridHeights() { return (int[])get(GRID_HEIGHTS); }
    /**
     * Same scaling as getGridWidths(int), applied to row heights.
     */
    public int[] getGridHeights(int h) {
        int requestHeight = h;

        int h0 = getGridHeight();

        int[] hs = getGridHeights();
        int[] hs0 = new int[hs != null ? hs.length : 0];

        if (hs != null) {
            for (int i = 0; i < hs.length; i++) {
                hs0[i] = (int)((double)hs[i]/h0*requestHeight);
            }
        }

        return hs0;
    }

    /**
     * Stores the arrays as they are passed in. Their entries are the relative units that
     * getGridWidth, getGridHeight and getRectangleForCell add up.
     */
    public void setGrid(int[] widths, int[] heights) {
        put(GRID_WIDTHS, widths);
        put(GRID_HEIGHTS, heights);
    }

    /**
     * The Rectangle here holds grid coordinates, not pixels: starting column x, starting row y,
     * and the count of columns and rows it spans.
     */
    public Rectangle getPositionInGrid() { return (Rectangle)get(POSITION_IN_GRID); }
    public void setPositionInGrid(int x, int y, int w, int h) { setPositionInGrid(new Rectangle(x, y, w, h)); }
    public void setPositionInGrid(Rectangle gridRect) { put(POSITION_IN_GRID, gridRect); }

    /**
     * Uses the stored proportional lines to place an inner box within x, y, w, h. The end fraction
     * is ignored. For example, with 0.25, 0.5, 0.25 on x = 0 and w = 400, the result is x = 100
     * and width = 200.
     */
    public Rectangle getRectangleForGrid(int x, int y, int w, int h) {
        // Horizontal Grid
        ProportionalLine lineGridHorizontal = getGridPositionHorizontal();
        int xt = x + (int)(lineGridHorizontal.start*w);
        int wt = (int)(lineGridHorizontal.middle*w);

        // Vertical Grid
        ProportionalLine lineGridVertical = getGridPositionVertical();
        int yt = y + (int)(lineGridVertical.start*h);
        int ht = (int)(lineGridVertical.middle*h);

        return new Rectangle(xt, yt, wt, ht);
    }

    /**
     * Same placement as the other overload, but with the lines passed in. A null input returns an
     * all-zero Rectangle.
     */
    public Rectangle getRectangleForGrid(Rectangle rect, ProportionalLine gridX, ProportionalLine gridY) {
        // Check parameters
        if (rect == null || gridX == null || gridY == null) {
            return new Rectangle();
        }

        // Horizontal Grid
        int x = rect.x + (int)(gridX.start*rect.width);
        int w = (int)(gridX.middle*rect.width);

        // Vertical Grid
        int y = rect.y + (int)(gridY.start*rect.height);
        int h = (int)(gridY.middle*rect.height);

        return new Rectangle(x, y, w, h);
    }

    /**
     * Converts a grid cell to pixels. The offset and span are summed from the gw and gh arrays,
     * then scaled by this definition's stored grid totals. For example, widths [1, 2, 1] on a rect
     * at x = 10 with width 400 and gp.x = 1 with gp.width = 2 give x = 10 + 1/4 * 400 = 110 and
     * width = 3/4 * 400 = 300.
     */
    public Rectangle getRectangleForCell(Rectangle rect, int[] gw, int[] gh, Rectangle gp) {
        // Cell Grid Width and Height
        double w0 = getGridWidth();
        double h0 = getGridHeight();

        // Cell Position
        int x1 = 0;
        for (int i = 0; i < gp.x; i++) {
            x1 += gw[i];
        }
        // When the stored width total is zero, the cell starts at rect.x and gets no width, since
        // no scaling is possible.
        x1 = (int)(rect.x + ((w0 > 0) ? x1/w0*rect.width : 0));

        int y1 = 0;
        for (int i = 0; i < gp.y; i++) {
            y1 += gh[i];
        }
        y1 = (int)(rect.y + ((h0 > 0) ? y1/h0*rect.height : 0));

        int w1 = 0;
        for (int i = 0; i < gp.width; i++) {
            // Reads the columns from gp.x through gp.x + gp.width - 1, so the span must fit within
            // gw.
            w1 += gw[gp.x + i];
        }
        w1 = (int)((w0 > 0) ? w1/w0*rect.width : 0);

        int h1 = 0;
        for (int i = 0; i < gp.height; i++) {
            h1 += gh[gp.y + i];
        }
        h1 = (int)((h0 > 0) ? h1/h0*rect.height : 0);

        return new Rectangle(x1, y1, w1, h1);
    }

    /**
     * Prints a single line at the given depth; a definition has no children in its dump.
     */
    public String dump(int level) {
        return printSpaces(level) + toString() + "\n";
    }

    /**
     * Arrays.toString prints "null" when no grid arrays are stored.
     */
    public String toString() {
        // Grid
        return getClass().getSimpleName() + "[" +
                getKey() + "::" +
                getType() + "::" +
                getParent() + "::" +
                getPositionInGrid() + "::" +
                Arrays.toString(getGridWidths()) + "::" +
                getGridPositionHorizontal() + "::" +
                Arrays.toString(getGridHeights()) + "::" +
                getGridPositionVertical() +
                "]";
    }

    public static SlgRsrcDefinitionCapability findSlgDefinitionCapability(Object key, List<? extends SlgRsrcDefinitionCapability> list) {
        return findSlgDefinitionCapability(key, null, null, list);
    }

    /**
     * Key must match. A non-null type or parent must also match, and a null one is ignored. The
     * first entry that passes is returned, in list order. A null key, null list or empty list
     * gives null.
     */
    public static SlgRsrcDefinitionCapability findSlgDefinitionCapability(Object key, Object type, Object parent, List<? extends SlgRsrcDefinitionCapability> list) {
        if (key != null && list != null && list.size() > 0) {
            for (SlgRsrcDefinitionCapability slgRsrcDefinition : list) {
                if (key.equals(slgRsrcDefinition.getKey())) {
                    // Found key
                    if (type != null) {
                        // Check Type
                        if (type.equals(slgRsrcDefinition.getType())) {
                            // Found type
                            if (parent != null) {
                                // Check Parent
                                if (parent.equals(slgRsrcDefinition.getParent())) {
                                    // Success!
                                    return slgRsrcDefinition;
                                }
                            } else {
                                // Parent was ignored; found Key & Type; success!
                                return slgRsrcDefinition;
                            }
                        }
                    } else {
                        // Two possibilities: (1) Type was ignored and (2) Parent was ignored
                        if (parent != null) {
                            // Check Parent
                            if (parent.equals(slgRsrcDefinition.getParent())) {
                                // Found parent; found Key & Parent; success!
                                return slgRsrcDefinition;
                            }
                        } else {
                            // Both Type & Parent were ignored; success!
                            return slgRsrcDefinition;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the inherited three-argument search with a null type, so this returns the same
     * 1-based index or -1 as the base class.
     */
    public static Integer findSlgObjectIndex(Object key, List<? extends SlgObjectCapability> list) {
        return findSlgObjectIndex(key, null, list);
    }

    /**
     * Pairs a horizontal and a vertical proportional line built from six fractions.
     */
    public class ProportionalRectangle implements Serializable {
        protected ProportionalLine lineHorizontal;
        protected ProportionalLine lineVertical;

        public ProportionalRectangle(double startHorizontal, double middleHorizontal, double endHorizontal, double startVertical, double middleVertical, double endVertical) {
            lineHorizontal = new ProportionalLine(startHorizontal, middleHorizontal, endHorizontal);
            lineVertical = new ProportionalLine(startVertical, middleVertical, endVertical);
        }
    }

    /**
     * Three fractions along one axis: the leading offset, the span, and the trailing remainder.
     * Only start and middle are read when a box is placed.
     */
    public class ProportionalLine implements Serializable {
        protected double start;
        protected double middle;
        protected double end;
        
        public ProportionalLine(double start, double middle, double end) {
            this.start = start;
            this.middle = middle;
            this.end = end;
        }
        
        /**
         * After normalisation by the setters, this is 1 up to rounding, or exactly 1 for the (0,
         * 1, 0) fallback.
         */
        public double getTotal() {
            return start + middle + end;
        }

        public String toString() {
            return getClass().getSimpleName() + "[" + start + "::" + middle + "::" + end + "]";
        }
    }

    /**
     * A plain integer box used both for pixel areas and for grid cell positions.
     */
    public class Rectangle implements Serializable {
        public int x;
        public int y;
        public int width;
        public int height;

        public Rectangle() {
            this(0, 0, 0, 0);
        }

        public Rectangle(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public String toString() {
            return getClass().getSimpleName() + "[" + x + "," + y + "," + width + "," + height + "]";
        }
    }
}
