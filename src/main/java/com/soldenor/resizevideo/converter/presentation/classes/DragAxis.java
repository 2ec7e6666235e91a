package com.soldenor.resizevideo.converter.presentation.classes;

/**
 * The axis along which RatioOverlayView lets its crop rectangle be dragged.
 */
public enum DragAxis {
    HORIZONTAL,
    VERTICAL
}
