package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.shared.util.Trace;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * Maps Functional Roles to User Classes on the device, as read from an xml file
 * (FunctionalRoleToUserClassMapping.xml by default) loaded from the class path: 
 * e.g. 
 <functionalroles>
    <functionalrole>
       <name>Admin</name>
       <userclass>admin</userclass>
    </functionalrole>
    
    <functionalrole>
       <name>NMS</name>
       <userclass>higherPermissions1</userclass>
       <userclass>higherPermissions2</userclass>
    </functionalrole>
    
    <functionalrole>
       <name>IT</name>
       <userclass>lowerPermissions1</userclass>
       <userclass>lowerPermissions2</userclass>
    </functionalrole>
</functionalroles>
 * 
 * All functionalrole name elements must be unique. 
 * A functionalrole must have exactly one name specified. 
 * A functionalrole must have at least one userclass specifed. 
 * If there is more than one specified, the user must have all specified userclassess in order to have that functional role. 
 * 
 * The file should be included in the adapter at the vendor, model or version level. 
 */
public class FunctionalRoleMapper
{
    /** The name of the xml file that contains the mappings. */
    private String mappingFileName = "";
    
    /** The map of mappings.  The key is the FR Name, and the value is a list of User Classes. */
    private Map<String, ArrayList<String>> mappings = null;

    /**
     * Each mapper instance gets its own Trace for this class.
     */
    Trace trace = new Trace(FunctionalRoleMapper.class);

    
    /**
     * 
     * Default constructor.  It will look for and load a file called FunctionalRoleToUserClassMapping.xml
     * and throw a RequestFailure if the file does not contain valid mappings.
     * 
     * @throws RequestFailure
     */
    public FunctionalRoleMapper() throws RequestFailure
    {
        mappingFileName = "FunctionalRoleToUserClassMapping.xml";
        // Mappings are loaded in the constructor, and any failure is thrown from here, so a
        // constructed mapper always holds a non-null map with at least one role.
        mappings = readMappingFile(mappingFileName);
    }
    
    /**
     * 
     * This constructor reads a FunctionalRole - UserClass mapping from a specified file.
     * 
     * @param  fileName   The name of the xml file the Functional Role - UserClass mapping is in.
     * @throws RequestFailure - when the file name is invalid or the FR-UC mapping is not valid.
     */
    public FunctionalRoleMapper(String fileName) throws RequestFailure
    {
        if((fileName == null) || (fileName.length() == 0))
        {
            throw new RequestFailure("A non-null, non-empty fileName must be provided.");
        }
        // The suffix check is case-sensitive, so "Roles.XML" is rejected.
        if(!fileName.endsWith(".xml"))
        {
            throw new RequestFailure("The provided fileName must end with .xml .");
        }
        mappingFileName = fileName;
        mappings = readMappingFile(mappingFileName);
    }
    
    /**
     * 
     * Get a list of User Classes from a FunctionalRole.
     * 
     * @param  functionalRole - The FunctionalRole from which to fetch the user class list.
     * @return ArrayList<String> the list of user classes mapped to the FunctionalRole.
     * @throws RequestFailure
     */
    public ArrayList<String> getUserClass(String functionalRole) throws RequestFailure
    {
        if((functionalRole == null) || (functionalRole.length() == 0))
        {
            throw new RequestFailure("A non-null, non-empty functionalRole must be provided.");
        }
        
        // Lookup is by exact, case-sensitive name. The stored list itself is returned, so changes
        // made by the caller alter the mapping.
        ArrayList<String> userClassList = mappings.get(functionalRole);
        if(userClassList == null)
        {
            throw new RequestFailure("Invalid Functional Role provided: " + functionalRole + ". Could not map to a user class on the device.\n"
                                     + "Valid Functional Roles are: " + getFunctionalRolesAsCSVString() + " as specified in file: " + mappingFileName);
        }
        return userClassList;
    }

    
    /**
     * 
     * Get a FunctionalRole from a user's list of UserClasses.
     * 
     * @param  userClassListUserBelongsTo - The list of UserClasses that a user belongs to.
     * @return A unambigious FunctionalRole if it can be determined, otherwise UNKNOWN. 
     * @throws RequestFailure 
     */
    public String getFunctionalRole(ArrayList<String> userClassListUserBelongsTo) throws RequestFailure
    {
        // A null hint means an ambiguous match always yields UNKNOWN.
        return getFunctionalRole(userClassListUserBelongsTo, null);
    }
    
    /**
     * 
     * Get a FunctionalRole from a user's user class.
     * 
     * @param  userClassUserBelongsTo - The userclass that the user belongs to.
     * @return A unambigious FunctionalRole if it can be determined, otherwise UNKNOWN. 
     * @throws RequestFailure
     */
    public String getFunctionalRole(String userClassUserBelongsTo) throws RequestFailure
    {
      ArrayList<String> ucl = new ArrayList<String>();
      // A null userclass still gives a list of size 1, so it passes the empty check; it then
      // matches no role, because every stored userclass is a trimmed, non-empty string.
      ucl.add(userClassUserBelongsTo);
      return getFunctionalRole(ucl, null);
    }
    
    
    /**
     * 
     * Get a FunctionalRole from a user's user class and a hint.
     * 
     * @param  userClassUserBelongsTo - The userclass that the user belongs to.
     * @param  frHint - The suggested FunctionalRole, used when the match is ambiguous.
     * @return A unambigious FunctionalRole if it can be determined, otherwise UNKNOWN. 
     * @throws RequestFailure 
     */
    public String getFunctionalRole(String userClassUserBelongsTo, String frHint) throws RequestFailure
    {
      ArrayList<String> ucl = new ArrayList<String>();
      ucl.add(userClassUserBelongsTo);
      return getFunctionalRole(ucl, frHint);
    }
    
    /**
     * 
     * Get a FunctionalRole from a user's user classes considering a suggested FR.
     * 
     * @param  userClassListUserBelongsTo - The list of userclasses that the user belongs to.
     * @param  frHint - The suggested FunctionalRole, used when the match is ambiguous.
     * @return A unambigious FunctionalRole if it can be determined, otherwise UNKNOWN. 
     * @throws RequestFailure
     */
    public String getFunctionalRole(ArrayList<String> userClassListUserBelongsTo, String frHint) throws RequestFailure
    {        
        // A null or empty list is rejected here rather than returning UNKNOWN.
        if((userClassListUserBelongsTo == null) || (userClassListUserBelongsTo.size() == 0))
        {
            throw new RequestFailure("At least one user class must be provided.");
        }
        
        trace.info("getFunctionalRole userClassList: " + userClassListUserBelongsTo.toString() + " Hint: " + frHint);

        // Find the first functional role whose userclass list matches the provided list.
        Set<String> frNames = mappings.keySet();
        ArrayList<String> userClassListToMatch = null;
        boolean foundMatch = false;
        String foundFRName = null;
        // A role matches when its list has the same size and contains every provided userclass, in
        // any order, so [b, a] matches a role listing a then b. HashMap order is unspecified, so
        // if two roles list the same userclasses either may be found first; both then come back
        // from the ambiguity check below.
        for(String frName : frNames)
        {
            userClassListToMatch = mappings.get(frName);
            // This is a quick way to eliminate some candidates.
            if(userClassListToMatch.size() == userClassListUserBelongsTo.size())
            {
                foundMatch = true;
                for(String userClassUserBelongsTo : userClassListUserBelongsTo)
                {
                    if(!userClassListToMatch.contains(userClassUserBelongsTo))
                    {
                        // Not found
                        foundMatch = false;
                        break;
                    }
                }
                if(foundMatch)
                {
                    foundFRName = frName;
                    break;
                }
            }
            else
            {
                // Reset so that foundMatch is true after the loop only when the loop was left by
                // the break on a match.
                foundMatch = false;
            }
        } // for(String frName : frNames)
        if(foundMatch)
        {
            trace.info("Found at least one FR that matches the provided userclasses. Check if ambiguous...");
            // The found role is ambiguous when another role's list is a superset of its own. For
            // example, [admin] matches Admin [admin]; if NMS lists [admin, x], then ambFR is [NMS,
            // Admin].
            ArrayList<String> ambFR = getAmbiguousEntriesExistForFunctionalRole(foundFRName);
            if(ambFR != null)
            {
                //check hint.
                if((frHint!= null) && (frHint.length() > 0))
                {
                    trace.info("Ambiguous. Try using the FR Hint to get the FR.");
                    // The hint must exactly equal, case-sensitively, one of the ambiguous names,
                    // and the found role itself is one of them.
                    if(ambFR.contains(frHint))
                    {
                        trace.info("Found FR that matches hint. Return FR: " + frHint);
                        return frHint;
                    }
                    else
                    {
                        trace.info("No FR exists that matches hint. Return UNKNOWN");
                        // A hint outside the ambiguous set gives UNKNOWN, not the role found by
                        // the loop.
                        return "UNKNOWN";
                    }
                }
                else
                {
                    trace.info("Ambiguous. No hint. Return UNKNOWN");
                    return "UNKNOWN";
                }
            }
            else
            {
                trace.info("Not ambiguous. Return FR: " + foundFRName);
                return foundFRName;
            }
        }
        else
        {
            // The mapping file cannot define a role named UNKNOWN (getFunctionalRoleName rejects
            // it), so this value never clashes with a real role.
            return "UNKNOWN";
        }        
    }
    
    /**
     * 
     * Return the list of FunctionalRoles for this controller/image pair
     * as a CSV string.
     * 
     * @return A string representation.
     */
    public String getFunctionalRolesAsCSVString()
    {
        StringBuffer buff = new StringBuffer();
        
        for(String fr:mappings.keySet())
        {
            buff.append(fr + ", ");
        }
        
        // Drops the trailing ", ", so roles Admin and NMS give "Admin, NMS" in HashMap order. An
        // empty map would give "".
        if(buff.toString().endsWith(", ")) buff.delete(buff.length()-2, buff.length());
        
        return buff.toString();
    }
    
    
    /**
     * 
     * Return the list of FunctionalRoles for this controller/image pair.
     * 
     * @return An array of FunctionalRoles.
     */
    public String[] getFunctionalRoles()
    {
        // Array order follows HashMap iteration, not the order of the mapping file.
        int numberOfFR = mappings.keySet().size();
        String[] frs = new String[numberOfFR];
        
        int i=0;
        for(String fr:mappings.keySet())
        {
            frs[i] = fr;
            i++;
        }
        return frs;
    }
    
    
    /**
     * 
     * Return whether a FunctionalRole name is a valid
     * FunctionalRole element in the mapping file.
     * 
     * @param functionalRole - The functionalRole to check.
     * @return whether or not the functional role can be found in the FR-UC mapping.
     */
    public boolean isValidFunctionalRole(String functionalRole)
    {
        // Exact, case-sensitive match; null returns false.
        return mappings.containsKey(functionalRole);
    }
    
    /**
     * 
     * Return whether a provided userclass is a valid
     * userclass element in the mapping file.
     * ANY found will return true.
     * 
     * @param userClass - The userClass to check.
     * @return whether or not the user class can be found in the FR-UC mapping.
     */
    public boolean isValidUserClass(String userClass)
    {
        Set<String> frNames = mappings.keySet();
        ArrayList<String> userClassListToMatch = null;
        
        for(String frName : frNames)
        {
            userClassListToMatch = mappings.get(frName);
            // Exact, case-sensitive match against every role's list; the first hit returns.
            if(userClassListToMatch.contains(userClass))
            {
                return true;
            }
        }
        return false;
    }

    
    /**
     * 
     * Read and parse and map contents of the functionalRoleMappingFile.  The key is the FR Name and
     * the value is the list of userclasses mapped to that FR.
     * 
     * @param functionalRoleMappingFile - The xml file to get the FR - UC mapping from. 
     * 
     * @return A hash map where the key is the FR name and the value is an ArrayList of user classes mapped to that FR. 
     */
    private Map<String, ArrayList<String>> readMappingFile(String functionalRoleMappingFile) throws RequestFailure
    {
        trace.debug("Processing xml file for functional role mappings: " + functionalRoleMappingFile);

        // A HashMap does not keep the file's role order, and every method that lists or iterates
        // roles inherits that.
        Map<String, ArrayList<String>> mappingsFRUC = new HashMap<String, ArrayList<String>>();
        StringBuffer logBuffer = new StringBuffer();
        
          try
          {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                // Do not resolve external entities.
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // setFeature throws ParserConfigurationException when the parser does not support
                // a feature, and that is wrapped into a RequestFailure below.
                dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                dbFactory.setExpandEntityReferences(false);
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                Document doc = null;
                ClassLoader cl = this.getClass().getClassLoader();
                // The name is resolved by the class loader from the class path root, so it takes
                // no leading slash.
                InputStream inputStream = cl.getResourceAsStream(functionalRoleMappingFile);
                
                if(inputStream == null)
                {
                    throw new RequestFailure("The FunctionalRoleMapper class can only be used if a file called " + functionalRoleMappingFile + 
                                      " is included in the adapter at the vendor, model or version level.");
                }
                doc = dBuilder.parse(inputStream);
                inputStream.close();
                
                // normalize() merges adjacent text nodes, so item(0) of a name or userclass holds
                // its whole text.
                doc.getDocumentElement().normalize();

                validate(doc);
                
                String name = null;
                ArrayList<String> userClassList = null;
                // Matches functionalrole elements at any depth, in document order.
                NodeList nList = doc.getElementsByTagName("functionalrole");
                
                if((nList == null) || (nList.getLength() == 0))
                {
                    throw new RequestFailure("At least one\n<functionalrole>  \n<name></name>  \n<userclass></userclass>\n</functionalrole> element must exist.");
                }
                
                for (int temp = 0; temp < nList.getLength(); temp++)
                {
                	Node nNode = nList.item(temp);
                	if (nNode.getNodeType() == Node.ELEMENT_NODE) 
                    {
                    	 Element eElement = (Element) nNode;
                         // Uniqueness is checked on the trimmed name and is case-sensitive, so
                         // "Admin" and "admin" are two roles.
                         name = getFunctionalRoleName(eElement);
                         // Check to make sure the functionalrole name is unique.
                         if(mappingsFRUC.containsKey(name))
                         {
                             throw new RequestFailure("Duplicate FunctionalRole name: " + name + " All FunctionalRole names must be unique.");
                         }
                         userClassList = getUserClassArray(eElement);
                         mappingsFRUC.put(name, userClassList);
                         logBuffer.append("\nFunctionalRole Name: " + name + " User Class: " + userClassList.toString());
                    }
                }

            } 
            catch (RequestFailure rf)
            {
                // Rethrown as is, so that messages built here are not wrapped in the generic parse
                // failure.
                throw rf;
            }
            catch (Exception e)
            {
               // IO, parser and SAX errors are wrapped, with the original exception kept as the
               // cause.
               throw new RequestFailure("Read/Parse of Functional Role mapping file " + functionalRoleMappingFile + " failed. " + e.getMessage(), e);               
            }
                
              trace.debug("Completed processing file. Results: " + logBuffer.toString());
              
              return mappingsFRUC;
    }
     
    
    /**
     * 
     * Validate the dom. 
     * 
     * @param   doc, the dom from the xml file.
     * @throws  RequestFailure when validation fails.
     */
      private void validate(Document doc) throws RequestFailure
      {
          // No validation is performed.
      }

      
      /**
       * 
       * Get the name of the FunctionalRole for an element from the xml file.
       * 
       * @param   eElement The element to get the FR name from.
       * @return  The functionalrole declared in the eElement node.
       * @throws  RequestFailure when an invalid name is specified
       */
      private String getFunctionalRoleName(Element eElement) throws RequestFailure
      {
          String name = null;
          // Searches all descendants, so a name element nested deeper inside the role also counts
          // toward the one-name limit.
          NodeList nameNodeList = eElement.getElementsByTagName("name");
          
          if((nameNodeList == null) || (nameNodeList.getLength() == 0))
          {
              // The name is needed to put the role in the map.
              throw new RequestFailure("There must be at least one name specified for each functional role element.");
          }
          if(nameNodeList.getLength() > 1)
          {
              throw new RequestFailure("Only one name can be provided for each functionalrole.");
          }
          NodeList nlList = nameNodeList.item(0).getChildNodes(); 
          // Only the first child is read. A missing child means an empty element such as <name/>.
          Node nValue = nlList.item(0); 
          if(nValue == null)
          {
              throw new RequestFailure("The FunctionalRole name is empty.");
          }
          
          try
          {
              // getNodeValue is null when the first child is not text, for example a nested
              // element, and trim then throws the NullPointerException caught below.
              name = nValue.getNodeValue().trim();
          }
          catch(NullPointerException npe)
          {
              throw new RequestFailure("Functional Role is null.");
          }
          
          if(name == null)
          {
              throw new RequestFailure("The FunctionalRole name is null.");
          }
          if(name.length() == 0)
          {
              // This catches whitespace only names.
              throw new RequestFailure("The FunctionalRole name is empty.");
          }
          // Rejected case-insensitively because UNKNOWN is the value getFunctionalRole returns
          // when no role can be chosen.
          if(name.equalsIgnoreCase("UNKNOWN"))
          {
              throw new RequestFailure("UNKNOWN is not permitted as a FunctionalRole name.");
          }
          // Checked after parsing, so entities are already decoded: a name written as R&amp;D
          // reaches here as "R&D" and is rejected.
          checkForSpecialChars(name);

          return name;
      }
      
      /**
       * 
       * Check for special characters that cannot be fed through the xml parser.
       * 
       * @param name - The name to check.
       * @throws RequestFailure - when the name contains an unhandled special character.
       */
      private void checkForSpecialChars(String name) throws RequestFailure
      {
          ArrayList<String> specialChars = new ArrayList<String>();
          specialChars.add("&");
          specialChars.add("<");
          specialChars.add(">");
          for(String specialChar:specialChars)
          {
              if(name.contains(specialChar))
              {
                  throw new RequestFailure(name + " contains a special character that can not be used. Special Character: " + specialChar);
              }
          }
      }
      
      /**
       * 
       * Get list of userclasses specified by a functionalrole element.
       * 
       * @param   eElement - the functionalrole element parsed from the xml mappings file.
       * @return  The ArrayList of userclasses for the functionalrole element.
       * @throws  RequestFailure when a userclass is improperly specified.
       */
      private ArrayList<String> getUserClassArray(Element eElement) throws RequestFailure
      {
          String userClass = null;
          NodeList userClassNodes = eElement.getElementsByTagName("userclass");
          ArrayList<String> userClassArray = new ArrayList<String>();
          
          if((userClassNodes == null) || (userClassNodes.getLength() == 0))
          {
              throw new RequestFailure("There must be at least one userclass specified for each functional role element.");
          }
          
          for(int i=0; i<userClassNodes.getLength(); i++)
          {
              try
              {
                  // An empty <userclass/> has no child, so item(0) is null and the chain throws
                  // NullPointerException; a non-text first child gives a null node value and fails
                  // the same way.
                  userClass = userClassNodes.item(i).getChildNodes().item(0).getNodeValue().trim();
              }
              
              catch(NullPointerException npe)
              {
                  // An empty userclass element has no text node.
                  throw new RequestFailure("The UserClass is null.");
              }
              
              if(userClass == null)
              {
                  throw new RequestFailure("The UserClass is null.");
                  
              }
              if(userClass.length() == 0)
              {
                  // This catches whitespace only names.
                  throw new RequestFailure("The UserClass is empty.");
              }
              checkForSpecialChars(userClass);
              // Duplicates within one role are kept, so [a, a] is stored with size 2, and that
              // size is used in the size comparison when matching.
              userClassArray.add(userClass);
          }
          return userClassArray;
      }
      
      /**
       * Not used.
       * 
       * @return boolean value signifying whether or not ambiguous entries exist.
       */
      @SuppressWarnings("unused")
      private boolean ambiguousEntriesExist()
      {
          Set<String> frNames = mappings.keySet();
          ArrayList<String> currUserClassList = null;
          ArrayList<String> otherClassList = null;
          
          for(String frName : frNames)
          {
              currUserClassList = mappings.get(frName);
              
              for(String otherFrName : frNames)
              {
                  // check against every entry that isn't itself 
                  if((!otherFrName.equals(frName)))
                  {
                      otherClassList = mappings.get(otherFrName);

                      // if currUserClassList contains otherUserClassList, then ambiguous entries exist.
                      if( currUserClassList.containsAll(otherClassList))
                      {
                          trace.info("At least one ambiguous entry exists. " + frName + " " + otherFrName + " " + otherClassList.toString());
                          return true;
                      }
                  }
              }
          }
          // at this point we haven't found ambiguous entries.
          return false;
      }
      
      /**
       * Check whether an entry in the xml itself is ambiguous.  This could happen if there are other functionalrole definitions
       * whose userclass lists are supersets of the userclass list of the given functionalrole.
       * 
       * @param frName name of the functionalrole element.
       * @return the ambiguous functionalrole names including frName, or null if it is not ambiguous.
       */
      private ArrayList<String> getAmbiguousEntriesExistForFunctionalRole(String frName)
      {
          // frName is always a key here, because the only caller passes the role it found in the
          // map.
          Set<String> frNames = mappings.keySet();
          ArrayList<String> currUserClassList = null;
          ArrayList<String> otherClassList = null;
          ArrayList<String> ambigFRNames = new ArrayList<String>();
          currUserClassList = mappings.get(frName);

          for(String otherFrName : frNames)
          {
              // check against every entry that isn't itself 
              if((!otherFrName.equals(frName)))
              {
                  otherClassList = mappings.get(otherFrName);
                  // if otherClassList contains currUserClassList, then ambiguous entries exist.
                  if(otherClassList.containsAll(currUserClassList))
                  {
                      // Build list of other functional roles for this FR that are  userclass list supersets
                      trace.info("Ambiguous entry exists. " + frName + " " + otherFrName + " " + otherClassList.toString());
                      // Only strict others are added here; the role itself is appended after the
                      // loop.
                      ambigFRNames.add(otherFrName);
                  } 
              }
          }
          if(ambigFRNames.size() > 0)
          {
              // Appending frName makes the list hold every candidate, so a hint naming the found
              // role itself is accepted.
              ambigFRNames.add(frName);
          }
          else
          {
              // Callers test for null, not for an empty list, to mean "not ambiguous".
              ambigFRNames = null;
          }
          return ambigFRNames;
      }      
}
