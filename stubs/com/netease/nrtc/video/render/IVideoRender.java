// Stand-in for the NetEase RTC engine (not served): a renderer, plain, see README.
package com.netease.nrtc.video.render;

public interface IVideoRender {
}
