package com.lansadex.lib_base.adapter;

/** Rows and the empty layout are two view types; subclasses give the row layout. */
public abstract class BaseMultiTypeRvAdapter<T> extends BaseRvAdapter<T> {
}
