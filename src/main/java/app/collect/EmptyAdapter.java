/*
 * Final subclass of BaseAdapter that adds no members of its own.
 */
package app.collect;

public final class EmptyAdapter extends BaseAdapter {}
