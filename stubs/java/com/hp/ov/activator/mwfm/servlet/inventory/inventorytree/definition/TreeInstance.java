// Stand-in for the platform's inventory tree view instance: it only holds the view's datasource.
package com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.definition;

import javax.sql.DataSource;

public class TreeInstance {

	private final DataSource dataSource;

	public TreeInstance(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return dataSource;
	}
}
