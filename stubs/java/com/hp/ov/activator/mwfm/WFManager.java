// Stand-in for the platform's workflow manager session: no workflow engine or router is reached.
package com.hp.ov.activator.mwfm;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

public class WFManager implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = Logger.getLogger(WFManager.class.getName());

	/** System property naming the NA device list: lines "id=hostname,ip". */
	public static final String NA_DEVICES = "na.devices.file";

	/**
	 * Logs the job and its parameters and answers return_code 0 with a description.
	 */
	public HashMap startAndWaitForJob(String job, HashMap params) {
		LOG.info("Job " + job + " started with " + params);
		HashMap result = new HashMap();
		result.put("return_code", 0L);
		result.put("description", "Job " + job + " done");
		return result;
	}

	/**
	 * @return the ids of the NA devices whose host name or IP equals the one given; empty when none
	 */
	public List getNAListDeviceId(String unused, String hostName, String ip) throws IOException {
		List ids = new ArrayList();
		for (String line : Files.readAllLines(Paths.get(System.getProperty(NA_DEVICES, "stubs/na-devices.txt")))) {
			int eq = line.indexOf('=');
			if (eq < 0) {
				continue;
			}
			String[] device = line.substring(eq + 1).split(",", -1);
			if ((hostName != null && hostName.equals(device[0].trim()))
					|| (ip != null && device.length > 1 && ip.equals(device[1].trim()))) {
				ids.add(line.substring(0, eq).trim());
			}
		}
		return ids;
	}
}
