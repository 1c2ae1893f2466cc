/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A node of the job-classification tree.
 */
public class JobClassification extends TreeNode<JobClassification> {
	JobClassification(Instance instance, String name, JobClassification parent) {
		super(instance, 8, name, parent);
	}

	@Override
	JobClassification newChild(String childName) {
		return new JobClassification(instance, childName, this);
	}
}
