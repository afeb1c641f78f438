/*
 * A mutable record of a file transfer's progress: direction, server id, total size, block counters
 * and a percentage. Each setter writes one field alone, so a caller updating mCurrentBlock must
 * set mPercentage itself, since nothing here computes one from the other.
 */
package com.dorronex.sweetlover.feed.model;

public class FileProgressInfo {
	
	private int mPercentage;
	
	private String mServerId;
	private long mTotalSize;
	private int mCurrentBlock;
	private int mBlockNumber;
	/**
	 * Stays null until setOperation is called, so getOperation can return null.
	 */
	private OP mOperation;
	
	public enum OP {
		UPLOAD,
		DOWNLOAD
	}

	public String getServerId() {
		return mServerId;
	}

	public long getTotalSize() {
		return mTotalSize;
	}

	public int getBlockNumber() {
		return mBlockNumber;
	}

	public int getCurrentBlock() {
		return mCurrentBlock;
	}

	public void setServerId(String serverId) {
		mServerId = serverId;
	}

	public void setTotalSize(long totalSize) {
		mTotalSize = totalSize;
	}

	public void setBlockNumber(int blockNumber) {
		mBlockNumber = blockNumber;
	}

	public void setCurrentBlock(int currentBlock) {
		mCurrentBlock = currentBlock;
	}

	public int getPercentage() {
		return mPercentage;
	}

	public void setPercentage(int percentage) {
		mPercentage = percentage;
	}

	public OP getOperation() {
		return mOperation;
	}

	public void setOperation(OP operation) {
		mOperation = operation;
	}
}
