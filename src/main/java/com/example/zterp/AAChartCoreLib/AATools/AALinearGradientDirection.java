package com.example.zterp.AAChartCoreLib.AATools;

//Directions of a linear gradient
public enum AALinearGradientDirection {
    /**
     * Declaration order fixes each constant's ordinal(), so new directions belong at the end.
     */
    ToTop,      // 垂直渐变:头部在下,尾部在上
    ToBottom,   // 垂直渐变:头部在上,尾部在下
    ToLeft,     // 水平渐变:头部在右,尾部在左
    ToRight,    // 水平渐变:头部在左,尾部在右
    ToTopLeft,  // 倾斜渐变:头部在右下方,尾部在左上方
    ToTopRight, // 倾斜渐变:头部在左下方,尾部在右上方
    ToBottomLeft, // 倾斜渐变:头部在右上方,尾部在左下方
    ToBottomRight   // 倾斜渐变:头部在左上方,尾部在右下方
}
