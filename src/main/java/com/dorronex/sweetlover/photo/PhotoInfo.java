package com.dorronex.sweetlover.photo;

import java.io.Serializable;

/**
 * One picture on the device: its file path (url), file name and modification time.
 */
public class PhotoInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String url;
	private String name;
	private long createTime;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
