package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.server.AdapterServiceLocator;
import com.cyvovex.adapter.api.server.BTFileManagementService;
import com.cyvovex.adapter.api.server.BTNEService;
import com.cyvovex.adapter.api.server.FileInformation;
import com.cyvovex.adapter.api.server.ResultLog;
import com.cyvovex.adapter.api.type.FileServerInfo;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.server.remote.objectmodel.inventory.ManagedElementPK;
import com.cyvovex.oss.server.remote.service.request.RequestDetailsInterface;
import com.cyvovex.oss.shared.request.AdapterRequestDetailsFactoryInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * This class manages the work that depends on a file server and an optional TFTP server
 * collocated with it.
 */
class BruFileServerManager 
{
    /**
     * Prepended to every trace message with no separator, so it should end with its own space or
     * delimiter.
     */
    public String logPrefix;
    /**
     * Set once in the constructor. Every service call names the file server by
     * neService.getNeIdentifier(fileServerPK).
     */
    private ManagedElementPK fileServerPK = null;
    private FileServerInfo fileServerInfo = null;
    /**
     * Null when no collocated TFTP server exists or its root path is not found. The TFTP methods
     * dereference it without a check, so call tftpServerExists() first.
     */
    private FileServerInfo tftpServerInfo = null;
    public AdapterServiceLocator adapterService;
    public BTNEService neService;
    public BTFileManagementService fileManagementService;
    
    
    /**
     * Uses the class name as the log prefix, with no trailing separator.
     */
    protected BruFileServerManager(ManagedElementPK fsPK)throws BruException
    {
        this(fsPK, "BruFileServerManager");
    }
    
    /**
     * Constructor sets up the class for work starting with file server information. The PK that is passed in
     * specifies a file server type NE that is stored in the NMS Server's repository.   
     * 
     * @param fsPK A valid ManagedElementPK that specifies a file server type NE
     * @param prefixForLogging The prefix added to every trace message
     */
    protected BruFileServerManager(ManagedElementPK fsPK, String prefixForLogging)throws BruException
    {
        
        // Set first because traceInfo below already prefixes every message with it.
        logPrefix = prefixForLogging;
        
        traceInfo("BruFileServerManager constructor");
        
        // The services must be in place before getTFTPServer() runs at the end of the constructor.
        adapterService = AdapterServiceLocator.onlyInstance();
        
        fileManagementService = adapterService.getFileManagementService();
        
        neService = adapterService.getNEService();
        
        // Save the fsPK so that we don't have to fetch the file server information each time the PK 
        // is needed.
        fileServerPK = fsPK;
        
        // The PK is stored before this check, but the constructor then throws, so no instance ever
        // holds a null PK.
        if (fsPK == null)
        {
            throw new BruException("The file server PK is null. Can not continue.");
        }
        
        // Get the fileserver information from the NMS Server's repository
        fileServerInfo = fileManagementService.getFileServer(neService.getNeIdentifier(fileServerPK));
        
        // The getHost() and other getters read this object without a check; throwing here means an
        // instance never exists without it.
        if (fileServerInfo == null)
        {
            throw new BruException("The fileServerInfo is null. Can not continue.");
        }
        
        BruInternalUtilities.traceInfo(this.getClass(), "BruFileServerManager constructor " + 
                "fileServerInfo:\n" + 
                "Host: " + fileServerInfo.getHost() + "\n" +
                "Name: " + fileServerInfo.getName() + "\n" +
                "RootPath: " + fileServerInfo.getRootPath() + "\n" +
                "UserId: " + fileServerInfo.getUserId() + "\n" +
                "Protocol: " + fileServerInfo.getProtocol() + "\n" +
                "Port: " + fileServerInfo.getPort()+ "\n" +
                "PK: " + fileServerPK.toString());
        
        // Runs last because it needs fileServerInfo (for getHost) and the services. getTFTPServer
        // also writes the field itself; this assignment overwrites it with null when the root path
        // check fails.
        tftpServerInfo = getTFTPServer();
        
    }
    
    
    /**
     * Copies the file from the given FTP location to the root directory of the TFTP server.
     * 
     * @param permFileName The name of the file that will be copied from the ftp location
     * @param permanentFtpLocation The location of the file to be copied
     * @throws BruException If the file copy fails.
     */
    public final void copyFileFromFTPServerToTFTPServer(String permFileName, String permanentFtpLocation)
    throws BruException
    {
        
        // A single-element list, because copyFiles takes a list and names only its first entry in
        // messages.
        List files = new ArrayList();
        files.add(0, permFileName);
        
        traceInfo( "Copy the file " + permFileName + "to tftp root from permanent dir.");
        
        // Throws NullPointerException when tftpServerExists() is false.
        copyFiles(files, permanentFtpLocation, tftpServerInfo.getRootPath());
        
        traceInfo( "Successfully copied " + permFileName + " from FTP location " + permanentFtpLocation + " to TFTP location.");        
    }
    
    /**
     * Copies the files from the source directory to the destination directory on the file server 
     */
    public final void copyFiles(List fileNames, String srcDir, String destDir)
    throws BruException
    {
        boolean result = false;
        ResultLog rlog = new ResultLog();
        // fileNames must hold at least one entry: get(0) throws IndexOutOfBoundsException on an
        // empty list before any copy is tried. Only the first name appears in messages, even when
        // several files are copied.
        String errMsgPrefix = "Could not copy the file " + fileNames.get(0) + " from " + srcDir + " to " + destDir;
        
        try 
        {
            // Any exception from the services, runtime ones included, is wrapped in a BruException
            // that keeps the cause.
            result = fileManagementService.copyFiles(neService.getNeIdentifier(fileServerPK), 
                    fileNames, srcDir, destDir, rlog);
        }
        catch (Exception e)
        {
            throw new BruException(errMsgPrefix + " due to an exception from BTFileManagementService copyFiles().", e);
        }
        
        // A false result means the service reported failure without throwing; the ResultLog holds
        // its details.
        if (result)
        {
            traceInfo("Successfully moved the file " + fileNames.get(0) + " from " + srcDir + " to " + destDir);
            
        }
        else
        {
            throw new BruException(errMsgPrefix + " The file or directory may not exist. Result Log: " + rlog.toString());
        }
    }
    
    /**
     * Copies the files from the given directory to the file server's FTP root 
     */
    public final void copyFilesFromFTPDirToFTPRoot(List fileNames, String ftpSrcDirName)
    throws BruException
    {
        // The String for FTP root is "."
        String ftpRootDir = ".";
        
        // "." is the FTP root as the file management service sees it; every root default in this
        // class uses the same string.
        copyFiles(fileNames, ftpSrcDirName, ftpRootDir);
               
    }
    
    /**
     * Create the requested directory
     * 
     * @param dir The directory name
     * @throws BruException If the directory can not be created
     */
    public final void createDirectory(String dir)
    throws BruException
    {
        traceInfo( "Try to create directory " + dir + " on file server: " + getHost());
        
        boolean result = false;
        
        try
        {
            ResultLog rlog = new ResultLog();
            result = fileManagementService.createDir(neService.getNeIdentifier(fileServerPK), 
                    dir, rlog);
            
            traceInfo( "result: " + result + "log: " + rlog.toString());
        }
        catch (Exception e)
        {        
            throw new BruException("Could not makeDir() for: " + dir + " Exception: " + e.getMessage());
        }

        // A false result with no exception also fails; the ResultLog is only traced, not put in
        // the exception.
        if (result)
        {
            traceInfo( "Successfully created directory: " + dir);
        }
        
        else
        {
            throw new BruException("Could not create the requested directory: " + dir); 
        }
    }
    
    /**
     * Create an empty file with the given name in the given directory on the FTP server
     *  
     * @param fileName The name of the empty file that will be created.
     * @throws BruException 
     */
    
    public final void createEmptyFile(String fileName, String FTPDirName)
    throws BruException
    {
        traceInfo( "Try to create an empty file in the ftp server in dir: " + FTPDirName);
        
        // Passes "" as contents. A null FTPDirName makes createFile throw, unlike
        // createNonEmptyFile, which defaults it to the root.
        createFile(fileName, "", FTPDirName);
        
        traceInfo( "Successfully created empty file in dir: " + FTPDirName);
    }
    
    /**
     * Create an empty file with the given name on the TFTP server  
     * 
     * @param fileName
     * @throws BruException 
     */
    
    public final void createEmptyFileOnTFTPServer(String fileName)
    throws BruException
    {
        traceInfo("Try to create an empty file in the tftpserver root dir.");
        
        // Throws NullPointerException when tftpServerExists() is false.
        createFile(fileName, "", tftpServerInfo.getRootPath());
        
        traceInfo( "Successfully created empty file.");
    }
    
    /**
     * Create a file with the contents specified by the String on the specified file server in the specified directory
     * @param fileName
     * @param contents
     * @param dirName
     * @throws BruException
     */
    public final void createFile(String fileName, String contents, String dirName) 
    throws BruException
    {
        boolean created = false;
        ResultLog rlog = new ResultLog();
        
        // Both names are required; contents are passed through unchecked.
        if((fileName != null) && (dirName != null))
        {
            try 
            {
                created = fileManagementService.createFile(neService.getNeIdentifier(fileServerPK), 
                        contents, fileName, dirName, rlog);
                
                if(created)
                {
                    traceInfo( "Successfully created the file " + fileName + 
                            " on the file server in directory " + dirName);
                }
            }
            catch (Exception e) 
            {
                throw new BruException("Unable to create file due to exception from BTFileManagementService createFile()", e);
            }
            
            // Checked outside the try so that this BruException is not caught and wrapped by the
            // catch above.
            if(!created)
            {
                throw new BruException("Unable to create file on server. Result Log: " + rlog.toString());
            }
        }
        
        else
        {
            throw new BruException("Either the file name or dir is null.");
        }
    }
        
    /**
     * Create a non-empty file with the given name in the given directory on the FTP server.
     * A null or empty directory means the FTP root.
     * 
     * @throws BruException If the file can not be created
     */
    public final void createNonEmptyFile(String fileName, String FTPDirName)
    throws BruException
    {
        traceInfo( "Try to create a non-empty file " + fileName + " in the dir " + FTPDirName);
        // Safety check in case this is null
        if (FTPDirName == null ||  FTPDirName.equalsIgnoreCase(""))
        {
            FTPDirName = ".";
        }
        
        // The time in milliseconds makes the contents non-empty and different on each call.
        createFile(fileName, "Non-empty file contents: " + (new Date().getTime()), FTPDirName);
        
        traceInfo( "Successfully created the non-empty file on the FTP server: " + fileName);
    }
    
    /**
     * Delete the requested directory if it exists. If it does not exist, then no action is taken.
     * 
     * @param dir The directory name
     * @throws BruException 
     */
    public final void deleteDirectory(String dir) throws BruException
    {
        FileTransferClientInterface ftpClient = null;
        
        traceInfo("Try to delete directory " + dir + " on file server: " + getHost());
        
        try
        {   
            // Bypasses BTFileManagementService and opens a direct session with the stored
            // credentials, always over FTP whatever fileServerInfo.getProtocol() returns.
            ftpClient = AgentServiceLocator.onlyInstance().getFileTransferClient(
            FileTransferProtocol.FTP, getHost(), getPort(), getUserId(), getPassword()); 
            
            ftpClient.setTimeout(20000);
                    
            ftpClient.connect();
            
            traceInfo("Connected via the ftpClient.");
                
            // The existence check makes a missing directory a no-op instead of an error.
            if (ftpClient.fileOrDirExists(dir))
            {
                ftpClient.deleteDir(dir);
                traceInfo("Directory deleted.");
            }
            
            else
            {
                traceInfo("Directory does not exist. No work to do.");
            }
        }
        
        catch (Exception e)
        {        
            throw new BruException("Could not deleteDir() for: " + dir + " Exception: " + e.getMessage());
        }
        
        finally
        {
            try
            {
                // If getFileTransferClient threw, ftpClient is null and the NullPointerException
                // here is swallowed by the empty catch, as is any disconnect failure, so the
                // BruException from above still propagates.
                ftpClient.disconnect();
            }
            catch (Exception e) {}
            
            traceInfo( "ftpclient disconnected.");
        }

    }

    
    /**
     * Delete a file specified by the fileName in the given directory of the file server.
     * @param fileName
     * @param dir
     * @throws BruException If the deletion fails
     */
    public final void deleteFile(String fileName, String dir)
    throws BruException
    {  
        String errMsgPrefix = "Could not delete the file on the server: " + fileName + " Reason: ";
        boolean result = false;
        ResultLog rlog = new ResultLog(); 
        
        try 
        {
            result = fileManagementService.deleteFile(neService.getNeIdentifier(fileServerPK), 
                    fileName, dir, rlog); 
        }
        
        catch (Exception e)
        {
            throw new BruException(errMsgPrefix + " Exception thrown by BTFileManagementService deleteFile()", e);
        }
        
        if (result)
        {
            traceInfo("Successfully deleted the file on the server: " + fileName);
         }
         else
         {
            throw new BruException(errMsgPrefix + " Result Log: " + rlog.toString());
         }                  
    }

    /**
     * Deletes the given filename from the tftp root directory on the tftp server.
     * @param tftpFileName
     * @throws BruException if the file delete fails
     */
    public final void deleteFileOnTFTPServer(String tftpFileName)
    throws BruException
    {
         // Throws NullPointerException when tftpServerExists() is false.
         deleteFile(tftpFileName, tftpServerInfo.getRootPath());
    }

    /**
     * Delete the files in the supplied list from a directory on the ftp server
     * @param fileNames
     * @param dirName
     * @throws BruException If a deletion fails.
     */
    public final void deleteFiles(List fileNames, String dirName)
    throws BruException
    {
        // Deletes one file at a time and stops at the first failure; files deleted before it stay
        // deleted. An empty list does nothing.
        ListIterator itr = fileNames.listIterator();
        
        // For the FTPServer, send null to get the root dir
        if (dirName == null)
        {
            dirName = ".";
        }
        
        while (itr.hasNext())
        {
            deleteFile((String) itr.next(), dirName);
        }
    }
    
    /**
     * Delete the files specified in the fileNames List from the ftp server's root directory 
     * @param fileNames
     * @throws BruException If a deletion fails.
     */
    public final void deleteFilesOnFTPServer(List fileNames)
    throws BruException
    {
        deleteFiles(fileNames, null);
    }
    
    /**
     * Checks if the directory exists on the file server
     * @param dir
     * @return true if the directory exists, false if it does not
     */
    public final boolean directoryExists(String dir)
    throws BruException
    {
        // A null file name checks only the directory; a null dir checks the FTP root.
        return fileOrDirExists(null, dir);
    }
    
    /**
     * Checks if the file exists in the given directory of the server
     * @param fileName
     * @param dir
     * @return true if the file exists in the given directory
     * @throws BruException 
     */
    public final boolean fileExists(String fileName, String dir)
    throws BruException
    {
        return fileOrDirExists(fileName, dir);
    }

    /**
     * Checks if the file exists in the root directory of the server
     * @param fileName
     * @throws BruException 
     */
     
    public final boolean fileExists(String fileName)
    throws BruException
    {
        return fileOrDirExists(fileName, ".");
    }
    
    /**
     * Checks if the directory exists and, when a file name is given, if the file exists in it
     * @param objectName The file name, or null to check the directory only
     * @return true if the object (file or dir) exists
     * @throws BruException 
     */
    private boolean fileOrDirExists(String objectName, String dir)
    throws BruException
    {
        boolean result = false;
        List fileNamesList = null;
        
        
        boolean checkFile = true;
        
        if (objectName == null)
        {
            checkFile = false;
        }
        
        // For the FTPServer, send null to get the root dir
        if (dir == null)
        {
            dir = ".";
        }        
        
        try 
        {
            if (!checkFile)
            {
                traceInfo( "Checking to see if directory: " + dir + " exists at " + getHost());
            }
            else
            {
                traceInfo( "Checking to see if file: " + objectName + " exists at " + getHost() + 
                       " in directory " + dir);
            }
            
            String fileServer = neService.getNeIdentifier(fileServerPK);
            
            ResultLog rlog = new ResultLog();
            // A null list is taken to mean the directory does not exist; any other list, even an
            // empty one, means it does.
            fileNamesList = fileManagementService.listDir(fileServer, dir, true, rlog);
            
            if (fileNamesList == null)
            {
                traceInfo( "Directory " + dir + " does not exist on " + fileServer + 
                        "Result Log: " + rlog.toString());
                result = false;
            }
            
            else
            {
                traceInfo( "Directory " + dir + " exists on " + fileServer);
                
                if (checkFile)
                {
                    Iterator iter = fileNamesList.iterator();            
                    while (iter.hasNext())
                    {
                        String fName = (String) iter.next();
                        // Names match case-insensitively, so "A.txt" finds "a.txt".
                        if (objectName.equalsIgnoreCase(fName))
                        {
                            traceInfo( "File " + objectName + " exists on " + fileServer);
                            result = true;
                            break;
                        }
                    }                
                }
                else
                {
                    result = true;
                }
            }
          }
          catch (Exception e)
          {
              // Exceptions from the services are wrapped; a missing directory or file returns
              // false rather than throwing.
              throw new BruException("Directory check could not be performed due to exception.", e);
          }
        
        return result;
    }


    /**
     * Getter for the fileServerInfo object.
     * @return The fileServerInfo object that was retrieved from the NMS server when this class was 
     * instantiated.
     */
    public final FileServerInfo getFileServerInfo()
    {
        return fileServerInfo;
    }
    
    public final ManagedElementPK getFileServerPK()
    {
        return fileServerPK;
    }
    
    /**
     * Returns the files in a directory 
     * @return list of files and directories
     * @throws BruException 
     */
    public final List getFilesInDirectory(String dir)
    throws BruException
    {
        List result = null;
        
        ResultLog rlog = new ResultLog();
        // There is no try block here, so runtime exceptions from listDir propagate unwrapped. dir
        // is passed as given, with no root default.
        List fileNamesList = fileManagementService.listDir(neService.getNeIdentifier(fileServerPK), 
                dir, true, rlog);
        
        if (fileNamesList == null)
        {
            // Only null fails; an empty list is returned to the caller.
            throw new BruException(" No files found in the directory: " + dir + " Result Log: " + rlog.toString());
        }
        
        else
        {
            if (fileNamesList.isEmpty())
            {
                traceInfo( "The list dir succeeded but there are no files in the directory: " + dir);
            }
            
            result = fileNamesList;
            
            traceInfo( "The file names found in " + dir + " are " + fileNamesList.toString());            
        }
        
        return result;
    }
    
    /**
     * Getter method for the host member of this class
     * @return the host
     */
    public final String getHost() 
    {    
        return fileServerInfo.getHost();
    }
    
    /**
     * Getter method for the name member of this class
     * @return the name
     */
    public final String getName() {
        return fileServerInfo.getName();
    }

    /**
     * Getter method for the password member of this class
     * @return the password
     */
    public final String getPassword() {
        return fileServerInfo.getPassword();
    }

    /**
     * Getter method for the port member of this class
     * @return the port
     */
    public final int getPort() {
        return fileServerInfo.getPort();
    }

    
    /**
     * Getter method for the tftpServerInfo member
     * @return the tftp server info, or null if there is none
     */
    public final FileServerInfo getTFTPServerInfo() {
        return tftpServerInfo;
    }
        
    /**
     * Getter method for the userId member of this class
     * @return the user id
     */
    public final String getUserId() {
        return fileServerInfo.getUserId();
    }

    /**
     * Moves a file from one directory to another. 
     * 
     * @param fileName The name of the file that will be copied from the source dir
     * @param srcDir The location of the file to be copied
     * @param destDir The destination directory
     * @throws BruException If the copy or the deletion fails.
     */
    public final void moveFile(String fileName, String srcDir, String destDir)
    throws BruException
    {
        
        List files = new ArrayList();
        files.add(0, fileName);
        
        // Copy then delete: if the copy fails the source is untouched; if the delete fails the
        // file is left in both directories.
        copyFiles(files, srcDir, destDir);
        
        deleteFile(fileName, srcDir);
    }
    
    /**
     * Moves a file from the root of the FTPServer to the specified directory
     * 
     * @param fileName The name of the file that will be moved.
     * @param destDir The destination directory
     * @throws BruException If the move fails.
     */
    public final void moveFileFromFTPRootToFTPDir(String fileName, String destDir)
    throws BruException
    {
        // The String for FTP root is "."
        String ftpRootDir = ".";
        
        moveFile(fileName, ftpRootDir, destDir);
    }    

    /**
     * Moves the given file from the TFTP server tftp root directory to the given 
     * destination directory. 
     * 
     * @param fileName The file that will be moved 
     * @param destDir  The destination directory
     * @throws BruException If the move fails.
     */
    public final void moveFileFromTFTPServerToFTPServer(String fileName, String destDir) throws BruException
    {
        // Throws NullPointerException when tftpServerExists() is false.
        moveFile(fileName, tftpServerInfo.getRootPath(), destDir);
    } 
    
    /**
     * Return the contents of the file specified in dir param
     * @param fileName
     * @return the file contents
     * @throws BruException 
     */
    public final String getFileContents(String fileName, String dir) throws BruException
    {
        ResultLog rlog = new ResultLog();
        byte[] fileData = fileManagementService.retrieveFile(neService.getNeIdentifier(fileServerPK), dir, fileName, rlog);
        String fileContents = null;
        
        // Null means the retrieval failed; an empty array is a valid empty file.
        if (fileData == null)
        {
            throw new BruException("No file content was returned: " + dir + " Result Log: " + rlog.toString());
        }
        
        else
        {
            if (fileData.length == 0)
            {
                traceInfo( "The file content was retrieved but the file was empty.");
            }
            
            // Decoded with the platform default charset; an empty file gives "".
            fileContents = new String(fileData);
        }             
        
        
        return fileContents;
    }
    
    public final List getFileDetailsForFilesOnFileServer(AdapterRequestDetailsFactoryInterface factory,
            RequestDetailsInterface requestDetails, String dirName, FileServerInfo fileServerInfo) throws BruException{
        
        traceInfo("listFilesOnFileServer start");
        
        boolean result = false;
        ResultLog rlog = new ResultLog(); 
        String errMsgPrefix = "Could not download directory listing for " + dirName;
        
        try 
        {
            // The BruException thrown for a null list is caught by the catch below and wrapped in
            // a second BruException.
            List<FileInformation> files = fileManagementService.listDirectory(neService.getNeIdentifier(fileServerPK), 
            		dirName, rlog); 
            
            if (files == null) {
            	throw new BruException(errMsgPrefix + ".  Null list received from BT service.");
            }
            
            // Each entry maps "filename", "isDirectory" and "size" to the FileInformation values,
            // in the order the service returned them.
            List<Map<String, Object>> ret = new ArrayList<Map<String, Object>>(files.size());
            
            for (FileInformation fileInfo : files) {
            	Map<String, Object> m = new HashMap<String, Object>();
            	m.put("filename", fileInfo.getName());
            	m.put("isDirectory", fileInfo.isDirectory());
            	m.put("size", fileInfo.getSize());
            	ret.add(m);
            }
            
            traceInfo("listFilesOnFileServer end");
            
            return ret;
        }
        
        catch (Exception e)
        {
            throw new BruException(errMsgPrefix + " due to an exception from BTFileManagementService copyFiles().", e);
        }
    }   
    
    
    /**
     * Renames the given files from oldFileNames to newFileNames
     */
    public final void renameFilesOnFileServer
    (
        AdapterRequestDetailsFactoryInterface factory, 
        RequestDetailsInterface requestDetails, 
        List oldFileNames, List newFileNames, String parentDir
    )
    throws BruException
    {
        traceInfo("renameFilesOnFileServer start");
        
        boolean result = false;
        ResultLog rlog = new ResultLog(); 
        String errMsgPrefix = "Could not rename the files in " + parentDir + " from " + oldFileNames + " to " + newFileNames;
        
        try 
        {
            // Both name lists are passed whole to the service with parentDir; a false result
            // becomes a BruException carrying the ResultLog.
            result = fileManagementService.renameFiles(neService.getNeIdentifier(fileServerPK), 
            		parentDir, oldFileNames, newFileNames, rlog); 
        }
        
        catch (Exception e)
        {
            throw new BruException(errMsgPrefix + " due to an exception from BTFileManagementService copyFiles().", e);
        }
        
        if (result)
        {
            traceInfo("Successfully renamed the files in " + parentDir + " from " + oldFileNames + " to " + newFileNames);
            traceInfo("renameFilesOnFileServer end");
            
        }
        else
        {
            throw new BruException(errMsgPrefix + " The file or directory may not exist. Result Log: " + rlog.toString());
        }
    }

    /**
     * Check if a TFTP server exists
     */
    public final boolean tftpServerExists()
    {
        return (tftpServerInfo != null);
    }
    
    /**
     * Get information about a tftpServer collocated with the file server
     * that was passed to the constructor
     * 
     * @return a FileServerInfo representing a tftpServer or null if it does not exist or is not configured
     */
    private FileServerInfo getTFTPServer()
    {
        
        traceInfo( "Checking to see if there is a tftpserver...");
        
        String errMsgPrefix = "Could not get the TFTP Server Info. Reason: ";
        String fsIdentifier = neService.getNeIdentifier(fileServerPK);
        
        
        List collocatedTFTPServers = null;
        
        try
        {
            collocatedTFTPServers = fileManagementService.getCollocatedTFTPServers(fsIdentifier);
        }
        
        catch (Exception e)
        {
             traceInfo(errMsgPrefix + "Exception thrown by BTFileManagementService getCollocatedTFTPServers() " + e.getMessage());
             return null;
        }
        
        // Null and empty both mean no TFTP server. This method never throws and reports every
        // failure as a null return.
        if (collocatedTFTPServers == null || collocatedTFTPServers.isEmpty())
        {
            traceInfo(errMsgPrefix + "No tftpserver available on " + getHost());
            
            return null;
        }
        
        else
            // We know there is a tftpserver. Only the first one is used.
        {
            traceInfo("tftpserver exists on " + getHost());
            
            // Only the first collocated server is used. The field is written here before the
            // check; the constructor then overwrites it with the return value.
            tftpServerInfo = (FileServerInfo) collocatedTFTPServers.get(0);
            
            // Now check if it is configured
            try
            {
                            
                // The root path is listed on the file server (fileServerPK), not on the TFTP
                // server, so it must be visible there for the TFTP server to count as configured.
                if (directoryExists(tftpServerInfo.getRootPath()))
                {
                    return tftpServerInfo;
                }
            
                else 
                {
                    traceInfo(errMsgPrefix + "tftpserver available on " + getHost() + " but not configured.");
                    return null;
                }
             }

            catch (Exception e)
            {
                traceInfo(errMsgPrefix + e.getMessage());
                return null;
            }
        }
    }
    
    //----------------- Internal methods for logging ---------------------------------------------


    private void traceInfo(String msg)
    {
        BruInternalUtilities.traceInfo(this.getClass(), logPrefix + msg);
    }
    
    private void traceDebug(String msg)
    {
        BruInternalUtilities.traceDebug(this.getClass(), logPrefix + msg);
    }
    
    private void traceError(String msg)
    {
        BruInternalUtilities.traceError(this.getClass(), logPrefix + msg);
    }
    
    private void traceError(String msg, Exception e)
    {
        BruInternalUtilities.traceError(this.getClass(), logPrefix + msg, e);
    }
    
}
