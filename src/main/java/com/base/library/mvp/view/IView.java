package com.base.library.mvp.view;

/**
 * MVP 的 V 层
 */
public interface IView {
}
